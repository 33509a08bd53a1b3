/*
 * Guards broadcast delivery by sorting each incoming intent as bad or usable before any subclass
 * code runs. An intent is bad when it is null, when it is a SafeIntent whose d() returns true, or
 * when reading an extra from it throws. Bad intents are logged and dropped. Usable ones are
 * wrapped in a new SafeIntent and passed to onReceiveMsg, which subclasses implement in place of
 * the final onReceive.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.regex.Pattern;

import l6.SecurityLog;

public abstract class SafeIntentReceiver extends BroadcastReceiver {

    public abstract void onReceiveMsg(Context context, Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean hasBomb;
        if (intent == null) {
            SecurityLog.log("IntentUtils", "intent is null");
            hasBomb = true;
        } else if (intent instanceof SafeIntent) {
            Pattern pattern = SecurityLog.pattern;
            if (!TextUtils.isEmpty("safe intent")) {
                Log.i("SecurityComp10200300: ".concat("IntentUtils"), SecurityLog.formatMessage("safe intent", false));
            }
            hasBomb = ((SafeIntent) intent).d();
        } else {
            try {
                // The returned value is discarded, because the call only probes the extras. Any
                // Throwable it raises marks the intent bad, so a payload that cannot be read fails
                // here rather than inside the subclass.
                intent.getStringExtra("ANYTHING");
                hasBomb = false;
            } catch (Throwable e) {
                hasBomb = true;
            }
        }
        if (hasBomb) {
            SecurityLog.log("IntentUtils", "hasIntentBomb");
        }
        if (hasBomb) {
            return;
        }
        // Only reached when hasBomb is false, so subclasses never see a null or unreadable intent.
        onReceiveMsg(context, new SafeIntent(intent));
    }
}
