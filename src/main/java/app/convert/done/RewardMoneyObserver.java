/*
 * Processes a reward-money response for a LoginActivity. On success it dismisses loading and
 * writes each reward field to MmkvStore under its own key. It then builds an ordered list of
 * Taskbean entries for the share and review tasks, stores it as "task_list" and posts "1" on the
 * "GOLD" LiveEventBus channel. On failure it shows the server message in a long toast near the
 * bottom of the screen.
 */
package app.convert.done;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.bean.Taskbean;
import com.brameza.formatconver.net.ApiObserver_b;
import com.brameza.formatconver.net.ApiResponse_b;
import com.brameza.formatconver.ui.activity.LoginActivity;
import com.tencent.mmkv.MMKV;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import kotlin.jvm.internal.Intrinsics;
import util.ToastHolder;

import java.util.ArrayList;

public final class RewardMoneyObserver extends ApiObserver_b<RewardMoney> {
    public final LoginActivity activity;

    public RewardMoneyObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.brameza.formatconver.net.ApiObserver_b
    public void onSuccess(ApiResponse_b<RewardMoney> t) {
        // Loading is dismissed before any body check, so it is cleared even if a null body then
        // throws.
        this.activity.dismissLoading();
        Intrinsics.checkNotNull(t);
        Log.i("=====GOLD", String.valueOf(t.getBody()));
        MMKV mmkvStore = MmkvStore.store;
        RewardMoney body = t.getBody();
        // Every getBody() call is followed by checkNotNull, which throws if the body is null.
        Intrinsics.checkNotNull(body);
        // MmkvStore.put takes the value first and the key second. Each field is stored under the
        // same key its Taskbean later uses, and the total goes under "GOLD".
        MmkvStore.put(body.getRewardMoney(), "GOLD");
        RewardMoney body2 = t.getBody();
        Intrinsics.checkNotNull(body2);
        MmkvStore.put(body2.getWechat(), "share_wx_friend");
        RewardMoney body3 = t.getBody();
        Intrinsics.checkNotNull(body3);
        MmkvStore.put(body3.getWechatGroup(), "share_wx_group");
        RewardMoney body4 = t.getBody();
        Intrinsics.checkNotNull(body4);
        MmkvStore.put(body4.getFriendCircle(), "share_wx_circle");
        RewardMoney body5 = t.getBody();
        Intrinsics.checkNotNull(body5);
        MmkvStore.put(body5.getQqFriend(), "share_qq_friend");
        RewardMoney body6 = t.getBody();
        Intrinsics.checkNotNull(body6);
        MmkvStore.put(body6.getQqGroup(), "share_qq_group");
        RewardMoney body7 = t.getBody();
        Intrinsics.checkNotNull(body7);
        MmkvStore.put(body7.getQqSpace(), "share_qq_space");
        RewardMoney body8 = t.getBody();
        Intrinsics.checkNotNull(body8);
        MmkvStore.put(body8.getAcclaim(), "acclaim");
        // The list is built in two passes. The first adds every task whose status is not 2, and
        // the second adds the share tasks whose status is 2. Status-2 entries therefore always
        // come after the rest, and each pass keeps the fixed order share_wx_friend,
        // share_wx_group, share_wx_circle, share_qq_friend, share_qq_group, share_qq_space.
        ArrayList arrayList = new ArrayList();
        MMKV mmkv = MmkvStore.store;
        // Throws if MmkvStore.store has not been set.
        Intrinsics.checkNotNull(mmkv);
        // The review task is added only when mmkv.a("showDiscuss") returns true and its status is
        // not 2. Unlike the share tasks, it is never re-added in the second pass, so status 2
        // drops it from the list.
        if (mmkv.a("showDiscuss")) {
            RewardMoney body9 = t.getBody();
            Intrinsics.checkNotNull(body9);
            if (body9.getAcclaim() != 2) {
                RewardMoney body10 = t.getBody();
                Intrinsics.checkNotNull(body10);
                arrayList.add(new Taskbean("acclaim", "五星好评", body10.getAcclaim()));
            }
        }
        RewardMoney body11 = t.getBody();
        Intrinsics.checkNotNull(body11);
        if (body11.getWechat() != 2) {
            RewardMoney body12 = t.getBody();
            Intrinsics.checkNotNull(body12);
            arrayList.add(new Taskbean("share_wx_friend", "分享微信好友", body12.getWechat()));
        }
        RewardMoney body13 = t.getBody();
        Intrinsics.checkNotNull(body13);
        if (body13.getWechatGroup() != 2) {
            RewardMoney body14 = t.getBody();
            Intrinsics.checkNotNull(body14);
            arrayList.add(new Taskbean("share_wx_group", "分享微信群", body14.getWechatGroup()));
        }
        RewardMoney body15 = t.getBody();
        Intrinsics.checkNotNull(body15);
        if (body15.getFriendCircle() != 2) {
            RewardMoney body16 = t.getBody();
            Intrinsics.checkNotNull(body16);
            arrayList.add(new Taskbean("share_wx_circle", "分享朋友圈", body16.getFriendCircle()));
        }
        RewardMoney body17 = t.getBody();
        Intrinsics.checkNotNull(body17);
        if (body17.getQqFriend() != 2) {
            RewardMoney body18 = t.getBody();
            Intrinsics.checkNotNull(body18);
            arrayList.add(new Taskbean("share_qq_friend", "分享QQ好友", body18.getQqFriend()));
        }
        RewardMoney body19 = t.getBody();
        Intrinsics.checkNotNull(body19);
        if (body19.getQqGroup() != 2) {
            RewardMoney body20 = t.getBody();
            Intrinsics.checkNotNull(body20);
            arrayList.add(new Taskbean("share_qq_group", "分享QQ群", body20.getQqGroup()));
        }
        RewardMoney body21 = t.getBody();
        Intrinsics.checkNotNull(body21);
        if (body21.getQqSpace() != 2) {
            RewardMoney body22 = t.getBody();
            Intrinsics.checkNotNull(body22);
            arrayList.add(new Taskbean("share_qq_space", "分享QQ空间", body22.getQqSpace()));
        }
        RewardMoney body23 = t.getBody();
        Intrinsics.checkNotNull(body23);
        // Each test here is the exact complement of one in the first pass, so every share key
        // appears once. Example: wechat 2, all others 0, and review shown with status 0 give
        // acclaim, share_wx_group, share_wx_circle, share_qq_friend, share_qq_group,
        // share_qq_space, share_wx_friend.
        if (body23.getWechat() == 2) {
            RewardMoney body24 = t.getBody();
            Intrinsics.checkNotNull(body24);
            arrayList.add(new Taskbean("share_wx_friend", "分享微信好友", body24.getWechat()));
        }
        RewardMoney body25 = t.getBody();
        Intrinsics.checkNotNull(body25);
        if (body25.getWechatGroup() == 2) {
            RewardMoney body26 = t.getBody();
            Intrinsics.checkNotNull(body26);
            arrayList.add(new Taskbean("share_wx_group", "分享微信群", body26.getWechatGroup()));
        }
        RewardMoney body27 = t.getBody();
        Intrinsics.checkNotNull(body27);
        if (body27.getFriendCircle() == 2) {
            RewardMoney body28 = t.getBody();
            Intrinsics.checkNotNull(body28);
            arrayList.add(new Taskbean("share_wx_circle", "分享朋友圈", body28.getFriendCircle()));
        }
        RewardMoney body29 = t.getBody();
        Intrinsics.checkNotNull(body29);
        if (body29.getQqFriend() == 2) {
            RewardMoney body30 = t.getBody();
            Intrinsics.checkNotNull(body30);
            arrayList.add(new Taskbean("share_qq_friend", "分享QQ好友", body30.getQqFriend()));
        }
        RewardMoney body31 = t.getBody();
        Intrinsics.checkNotNull(body31);
        if (body31.getQqGroup() == 2) {
            RewardMoney body32 = t.getBody();
            Intrinsics.checkNotNull(body32);
            arrayList.add(new Taskbean("share_qq_group", "分享QQ群", body32.getQqGroup()));
        }
        RewardMoney body33 = t.getBody();
        Intrinsics.checkNotNull(body33);
        if (body33.getQqSpace() == 2) {
            RewardMoney body34 = t.getBody();
            Intrinsics.checkNotNull(body34);
            arrayList.add(new Taskbean("share_qq_space", "分享QQ空间", body34.getQqSpace()));
        }
        // The list is saved before the GOLD event is posted, so the event goes out only after all
        // values and the list have been written.
        MmkvStore.putList("task_list", arrayList);
        LiveEventBus.getOrCreate("GOLD").post("1");
    }

    @Override // com.brameza.formatconver.net.ApiObserver_b
    public void onFailure(int code, String msg) {
        // The context comes from the activity field; a null activity skips the toast entirely.
        Context context = this.activity;
        if (context != null) {
            // Reuse the shared toast instance if one already exists
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                // 1 is Toast.LENGTH_LONG; the shared toast keeps whichever context first created
                // it.
                ToastHolder.toast = Toast.makeText(context, msg, 1);
            } else {
                toast.setText(msg);
            }
            // 80 is Gravity.BOTTOM. The y offset converts 64 dp to pixels, rounded to the nearest
            // pixel, e.g. density 2.0 gives 64*2.0+0.5 = 128.5, cast to 128 px.
            ToastHolder.toast.setGravity(80, 0, (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
            ToastHolder.toast.show();
        }
    }
}
