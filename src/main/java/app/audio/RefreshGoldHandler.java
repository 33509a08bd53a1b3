/*
 * Runs on a refresh event whose String payload must be non-null but is otherwise unused. It reads
 * the GOLD integer from MmkvStore and shows it, after a fixed prefix, in the tvGold label of the
 * host's binding. The store is read twice, once for the log line and once for the label.
 */
package app.audio;

import android.util.Log;

import com.brameza.formatconver.databinding.MyLayoutBinding;

import app.common.MmkvStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshGoldHandler extends Lambda implements Function1 {
    public final MineFragment host;

    public RefreshGoldHandler(MineFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        Log.i("====", "刷新金币" + MmkvStore.getIntOrZero("GOLD"));
        ((MyLayoutBinding) host.getBinding()).tvGold.setText("积分：" + MmkvStore.getIntOrZero("GOLD"));
        return Unit.INSTANCE;
    }
}
