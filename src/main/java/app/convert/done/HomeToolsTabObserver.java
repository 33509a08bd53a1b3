/*
 * A LiveData observer that moves HomeActivity to its tools page: any String it receives switches
 * the view pager to page 1 and checks btnTools.
 */
package app.convert.done;

import androidx.lifecycle.Observer;

import com.brameza.formatconver.databinding.ActivityHomeBinding;
import com.brameza.formatconver.ui.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor keeps type, but both switch branches run the same steps, so every type value
 * gives the same result.
 */
public final class HomeToolsTabObserver implements Observer {
    public final int type;
    public final HomeActivity activity;

    public HomeToolsTabObserver(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                String it = (String) obj;
                int i = HomeActivity.defaultFlag4;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The value must be a non-null String, because the cast throws for other types and
                // checkNotNullParameter throws on null, both before the UI changes.
                Intrinsics.checkNotNullParameter(it, "it");
                ((ActivityHomeBinding) activity.getBinding()).viewPage.setCurrentItem(1);
                ((ActivityHomeBinding) activity.getBinding()).btnTools.setChecked(true);
                return;
            }
            default: {
                String it = (String) obj;
                int i = HomeActivity.defaultFlag4;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ((ActivityHomeBinding) activity.getBinding()).viewPage.setCurrentItem(1);
                ((ActivityHomeBinding) activity.getBinding()).btnTools.setChecked(true);
            }
        }
    }
}
