/*
 * Dispatches taps on MineFragment by actionId. 0 restarts the rotate animation and reloads the
 * reward amount. 1 to 3 open ComplainActivity, MindActivity and PersonListActivity. 4 opens login
 * only for a signed-out user. Any other value logs an analytics event and opens PayVipActivity.
 * Every branch except 0 calls requireActivity(), which throws when the fragment is detached.
 */
package app.audio;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.MmkvStore;
import com.brameza.formatconver.ui.activity.ComplainActivity;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.brameza.formatconver.ui.activity.MindActivity;
import com.brameza.formatconver.ui.activity.PayVipActivity;
import com.brameza.formatconver.ui.activity.PersonListActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuClick implements View.OnClickListener {
    public final int actionId;
    public final MineFragment fragment;

    public HomeMenuClick(MineFragment mineFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        MineFragment mineFragment = this.fragment;
        switch (actionId) {
            case 0:
                int refreshIndex = MineFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "");
                // rotateAnimator may be null, in which case only the reload runs. When it is set,
                // it is started before loadRewardMoney is called.
                ObjectAnimator objectAnimator = mineFragment.rotateAnimator;
                if (objectAnimator != null) {
                    objectAnimator.start();
                }
                mineFragment.loadRewardMoney();
                return;
            case 1:
                int complainIndex = MineFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "");
                int complainFlag = ComplainActivity.defaultFlag3;
                Context complainContext = mineFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(complainContext, "requireActivity()");
                complainContext.startActivity(new Intent(complainContext, ComplainActivity.class));
                return;
            case 2:
                int mindIndex = MineFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "");
                int mindDefault = MindActivity.DEFAULT_INDEX;
                Context mindContext = mineFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(mindContext, "requireActivity()");
                mindContext.startActivity(new Intent(mindContext, MindActivity.class));
                return;
            case 3:
                int personIndex = MineFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "");
                int personDefault = PersonListActivity.DEFAULT_INDEX;
                Context personContext = mineFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(personContext, "requireActivity()");
                // Intent.putExtras copies the bundle's entries at the moment it is called, so the
                // "type" key has to be put before that call.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(personContext, PersonListActivity.class);
                bundle.putString("type", "");
                intent.putExtras(bundle);
                personContext.startActivity(intent);
                return;
            case 4:
                int loginIndex = MineFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "");
                // The login flag is read from MmkvStore under the key "LoginSatus", spelled
                // exactly as shown, so any code that writes it must use the same spelling. With no
                // stored entry, the default "UserNotLogin" comes back and LoginActivity opens; any
                // other stored value makes this tap do nothing.
                String loginStatus = MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin");
                Intrinsics.checkNotNull(loginStatus);
                if (Intrinsics.areEqual(loginStatus, "UserNotLogin")) {
                    int loginDefault = LoginActivity.DEFAULT_INDEX;
                    FragmentActivity loginActivity = mineFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(loginActivity, "requireActivity()");
                    LoginActivity.Launcher.start(loginActivity);
                    return;
                }
                return;
            default:
                int vipIndex = MineFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mineFragment, "");
                // The "vip" event is logged through MobclickAgent on every tap of this control,
                // before PayVipActivity is launched.
                MobclickAgent.onEvent(mineFragment.requireActivity(), "vip", "vip");
                int vipDefault = PayVipActivity.DEFAULT_INDEX;
                FragmentActivity vipActivity = mineFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(vipActivity, "requireActivity()");
                PayVipActivity.Launcher.start(vipActivity);
                return;
        }
    }
}
