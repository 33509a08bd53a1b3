/*
 * One click listener serves two PersonListActivity buttons, chosen by the mode fixed at
 * construction; each click opens AgreementActivity with a title string under the bundle key
 * "INTENT_KER".
 */
package app.convert.done;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brameza.formatconver.ui.activity.AgreementActivity;
import com.brameza.formatconver.ui.activity.PersonListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PersonListAgreementListener implements View.OnClickListener {
    public final int mode;
    public final PersonListActivity activity;

    public PersonListAgreementListener(PersonListActivity personListActivity, int i) {
        this.mode = i;
        this.activity = personListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Context context = this.activity;
        // Mode 0 passes the user-agreement title; every other value, not just 1, passes the
        // shared-information title.
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws if the activity reference is null, so a listener
                // built without an activity fails here instead of at startActivity.
                Intrinsics.checkNotNullParameter(context, "this$0");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, AgreementActivity.class);
                bundle.putString("INTENT_KER", "用户协议");
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                Bundle bundle2 = new Bundle();
                Intent intent2 = new Intent(context, AgreementActivity.class);
                bundle2.putString("INTENT_KER", "共享信息");
                intent2.putExtras(bundle2);
                context.startActivity(intent2);
                return;
        }
    }
}
