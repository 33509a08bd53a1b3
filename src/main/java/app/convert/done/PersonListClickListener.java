/*
 * Three-way click listener for PersonListActivity, selected by the mode fixed at construction.
 * Modes 0 and 1 open AgreementActivity with a title under the "INTENT_KER" extra (privacy policy
 * and personal information), and any other mode opens the system app-details settings screen for
 * this app.
 */
package app.convert.done;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brameza.formatconver.ui.activity.AgreementActivity;
import com.brameza.formatconver.ui.activity.PersonListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PersonListClickListener implements View.OnClickListener {
    public final int mode;
    public final PersonListActivity activity;

    public PersonListClickListener(PersonListActivity personListActivity, int i) {
        this.mode = i;
        this.activity = personListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Context context = this.activity;
        switch (this.mode) {
            case 0:
                // Throws if the activity reference is null; the same check guards each branch.
                Intrinsics.checkNotNullParameter(context, "this$0");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, AgreementActivity.class);
                bundle.putString("INTENT_KER", "隐私政策");
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "this$0");
                Bundle bundle2 = new Bundle();
                Intent intent2 = new Intent(context, AgreementActivity.class);
                bundle2.putString("INTENT_KER", "个人信息");
                intent2.putExtras(bundle2);
                context.startActivity(intent2);
                return;
            // Any mode other than 0 or 1 lands here, including negative values.
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Open this app's system settings page
                Intent intent3 = new Intent();
                intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI from the app's own package name so the settings screen
                // shown is for the running app, e.g. com.example gives package:com.example.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent3.setData(uri);
                context.startActivity(intent3);
                return;
        }
    }
}
