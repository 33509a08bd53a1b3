/*
 * Handles taps on MainFragment's navigation entries, with one listener per entry and tabIndex
 * choosing what the tap does. Index 0 and index 1 switch the fragment's view pager and mark the
 * matching tab as selected, so both calls must use the same page number. Any other index opens
 * either the login screen or the task center, depending on the stored login status.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.databinding.ActivityMainBinding;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.brameza.formatconver.ui.activity.TaskCenterActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.MmkvStore;

public final class MainNavClickListener implements View.OnClickListener {
    /**
     * Index of the tapped entry. Only 0 and 1 are pages; every other value takes the default
     * branch.
     */
    public final int tabIndex;
    public final MainFragment fragment;

    public MainNavClickListener(MainFragment mainFragment, int i) {
        this.tabIndex = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.tabIndex;
        MainFragment mainFragment = this.fragment;
        switch (index) {
            case 0:
                int flag = MainFragment.FLAG;
                Intrinsics.checkNotNullParameter(mainFragment, "");
                ((ActivityMainBinding) mainFragment.getBinding()).fg1viewPager.setCurrentItem(0);
                mainFragment.selectTab(0);
                break;
            case 1:
                int flag2 = MainFragment.FLAG;
                Intrinsics.checkNotNullParameter(mainFragment, "");
                ((ActivityMainBinding) mainFragment.getBinding()).fg1viewPager.setCurrentItem(2);
                mainFragment.selectTab(2);
                break;
            default:
                int flag3 = MainFragment.FLAG;
                Intrinsics.checkNotNullParameter(mainFragment, "");
                // The stored status falls back to "UserNotLogin" when the key was never written,
                // so a user with no saved status is sent to the login screen.
                String loginStatus = MmkvStore.getString("LoginSatus", "UserNotLogin");
                Intrinsics.checkNotNull(loginStatus);
                if (Intrinsics.areEqual(loginStatus, "UserNotLogin")) {
                    int loginFlag = LoginActivity.FLAG;
                    FragmentActivity activity = mainFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    LoginActivity.Companion.start(activity);
                } else {
                    int taskFlag = TaskCenterActivity.FLAG;
                    FragmentActivity activity2 = mainFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    TaskCenterActivity.Companion.start(activity2);
                }
                break;
        }
    }
}
