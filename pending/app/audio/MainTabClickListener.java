/*
 * Handles taps on the MainFragment entries that MainNavClickListener does not cover. Index 0
 * records a "VIP" analytics event and opens the VIP purchase screen. Index 1 selects pager page 1,
 * and every other index selects page 3; each time the tab with the same number is marked as
 * selected.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.databinding.ActivityMainBinding;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final MainFragment fragment;

    public MainTabClickListener(MainFragment mainFragment, int i) {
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
                FragmentActivity activity = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The event is sent before the purchase screen starts, so every tap is counted
                // whether or not a purchase follows.
                MobclickAgent.onEvent(activity, "VIP", "VIP");
                int payFlag = PayVipActivity.FLAG;
                FragmentActivity activity2 = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                PayVipActivity.Companion.start(activity2);
                break;
            case 1:
                int flag2 = MainFragment.FLAG;
                Intrinsics.checkNotNullParameter(mainFragment, "");
                ((ActivityMainBinding) mainFragment.getBinding()).fg1viewPager.setCurrentItem(1);
                mainFragment.selectTab(1);
                break;
            default:
                int flag3 = MainFragment.FLAG;
                Intrinsics.checkNotNullParameter(mainFragment, "");
                ((ActivityMainBinding) mainFragment.getBinding()).fg1viewPager.setCurrentItem(3);
                mainFragment.selectTab(3);
                break;
        }
    }
}
