/*
 * Runs the profile screen: onViewCreated wires click listeners, builds a spin animator for
 * ivUpdate, fills the header through refreshProfile, subscribes four event-bus channels that rerun
 * refreshProfile, and then starts loadRewardMoney. The "LoginSatus" string in MmkvStore picks one
 * of three header layouts, and the user record and VIP expiry come from the same store.
 * loadRewardMoney writes the server's points and per-task states back into the store and rebuilds
 * the ordered taskList. loadData places an advert only for non-VIP users whose advert flag is set,
 * and the share callbacks either build a share bundle or delegate to AppNavigator.
 */
package app.audio;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ad.AdLoader;
import app.base.BaseBindingFragment;
import app.common.AppNavigator;
import app.common.LiveEventBus;
import app.common.MmkvStore;
import app.dialog.ShareHelper;
import app.dialog.ToastHelper;
import tencent.openapi.ShareResultHandler;
import text.StringCheck;
import util.ToastHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.R;
import com.brameza.formatconver.base.BaseApplication;
import com.brameza.formatconver.bean.LoginBean;
import com.brameza.formatconver.bean.RewardMoney;
import com.brameza.formatconver.bean.Taskbean;
import com.brameza.formatconver.bean.WxBean;
import com.brameza.formatconver.databinding.MyLayoutBinding;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.net.ApiObserver_b;
import com.brameza.formatconver.net.ApiResponse_b;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to MyLayoutBinding through BaseBindingFragment, so every getBinding() result is cast to
 * that type. It also acts as the ShareHelper callback handed to the lazily built share helper.
 */
public final class MineFragment extends BaseBindingFragment<MyLayoutBinding> implements ShareHelper.ShareCallback {

    public static final int INITIAL_INDEX = 0;

    /**
     * Stays null until onViewCreated creates it, which is why each use checks for null first.
     * After that it is a 500 ms linear 0 to 360 degree spin of ivUpdate that repeats forever, and
     * the reward callback pauses it.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Both helpers come from ToastHolder.lazy factories that call requireActivity, so a helper's
     * value may only be read while the fragment is attached to an activity. The share helper also
     * receives this fragment as its callback.
     */
    public final Lazy shareHelper$delegate;
    public final Lazy toastHelper$delegate;
    /**
     * Field, not local, so it outlives each callback; every successful reward query clears it
     * before rebuilding it, so a second query in the same fragment instance stores no duplicates.
     */
    public final ArrayList<Taskbean> taskList;

    /**
     * Only stores the two lazy factories and an empty task list. Neither factory runs here,
     * because a fragment under construction has no activity yet.
     */
    public MineFragment() {
        shareHelper$delegate = ToastHolder.lazy(new Function0() {
            @Override
            public final Object invoke() {
                MineFragment thisFragment = MineFragment.this;
                FragmentActivity requireContext = thisFragment.requireActivity();
                return new ShareHelper(requireContext, thisFragment);
            }
        });

        toastHelper$delegate = ToastHolder.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new ToastHelper(MineFragment.this.requireActivity());
            }
        });

        taskList = new ArrayList<>();
    }

    /**
     * The two lazy helpers as MenuClickListener reads them (fragment.shareHelper.value).
     */
    public final Lazy<ShareHelper> getShareHelper() {
        // The stored Lazy is raw, but its factory only ever returns a ShareHelper, so this cast
        // holds.
        return (Lazy<ShareHelper>) shareHelper$delegate;
    }

    /**
     * Same reasoning as above: the toast factory only ever returns a ToastHelper.
     */
    public final Lazy<ToastHelper> getToastHelper() {
        return (Lazy<ToastHelper>) toastHelper$delegate;
    }

    @Override
    public final void onWeChatFriend() {
        FragmentActivity requireContext = requireActivity();

        MobclickAgent.onEvent(requireContext, "shareToQZone", "shareToQZone");

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "免费格式转换工具");
        bundle.putString("summary", "一键免费转换视频格式、音频格式、图片格式、文件格式");
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver");
        String appName;
        // The app label fills the bundle's appName. Any failure falls back to an empty name, so
        // the share goes ahead anyway.
        try {
            appName = (requireContext.getPackageManager().getApplicationLabel(requireContext.getApplicationInfo())).toString();
        } catch (Throwable e) {
            appName = "";
        }
        bundle.putString("appName", appName);
        // BaseApplication.appHelper must be set before any share; if it is null, checkNotNull
        // throws a NullPointerException.
        ShareResultHandler handler = BaseApplication.appHelper;
        Intrinsics.checkNotNull(handler);
        handler.shareToQzone2(requireContext, bundle, AppNavigator.listener);
    }

    @Override
    public final void onWeChat() {
        FragmentActivity requireContext = requireActivity();

        MobclickAgent.onEvent(requireContext, "shareToQQFriend", "shareToQQFriend");

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "免费格式转换工具");
        bundle.putString("summary", "一键免费转换视频格式、音频格式、图片格式、文件格式");
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver");
        String appName;
        try {
            appName = (requireContext.getPackageManager().getApplicationLabel(requireContext.getApplicationInfo())).toString();
        } catch (Throwable e) {
            appName = "";
        }
        bundle.putString("appName", appName);
        ShareResultHandler handler = BaseApplication.appHelper;
        Intrinsics.checkNotNull(handler);
        handler.shareToQQ2(requireContext, bundle, AppNavigator.listener);
    }

    @Override
    public final void loadData() {

        MMKV mmkv = MmkvStore.mmkv;
        Intrinsics.checkNotNull(mmkv);
        boolean showAdvert = mmkv.a("showAdvert");
        // A missing status defaults to "UserNotLogin", which counts as non-VIP, so the stored flag
        // alone decides.
        String loginSatus = MmkvStore.getString("LoginSatus", "UserNotLogin");
        boolean remoteShowAdvert = showAdvert;
        // VIP users never see adverts
        if (StringCheck.matches(loginSatus, "UserIsVip", false)) {
            remoteShowAdvert = false;
        }
        if (remoteShowAdvert) {
            FragmentActivity requireActivity = requireActivity();
            FragmentActivity activity = requireActivity;
            FragmentActivity requireActivity2 = requireActivity();
            FragmentActivity activity2 = requireActivity2;
            FrameLayout container = ((MyLayoutBinding) getBinding()).viewAd;
            AdLoader.load(activity, activity2, container);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After super, every clickable view gets a listener holding this fragment plus an int. The
        // ints repeat across the two listener classes (2 is used by both viewTask and viewTest),
        // so a handler is identified by its class and int together.
        super.onViewCreated(view, savedInstanceState);
        ((MyLayoutBinding) getBinding()).viewFenx.setOnClickListener(new MenuClickListener(this, 0));
        ((MyLayoutBinding) getBinding()).viewFeedback.setOnClickListener(new HomeMenuClick(this, 1));
        ((MyLayoutBinding) getBinding()).viewTask.setOnClickListener(new MenuClickListener(this, 2));
        ((MyLayoutBinding) getBinding()).viewTest.setOnClickListener(new HomeMenuClick(this, 2));
        ((MyLayoutBinding) getBinding()).viewWt.setOnClickListener(new MenuClickListener(this, 3));
        ((MyLayoutBinding) getBinding()).viewSet.setOnClickListener(new HomeMenuClick(this, 3));
        ((MyLayoutBinding) getBinding()).viewQq.setOnClickListener(new MenuClickListener(this, 4));
        ((MyLayoutBinding) getBinding()).viewPersonIm.setOnClickListener(new HomeMenuClick(this, 4));
        ((MyLayoutBinding) getBinding()).viewName.setOnClickListener(new MenuClickListener(this, 5));
        ((MyLayoutBinding) getBinding()).llVip.setOnClickListener(new HomeMenuClick(this, 5));


        // A full turn every 500 ms at constant speed. A repeat count of -1 makes it endless, and
        // each cycle restarts from 0 degrees.
        rotateAnimator = ObjectAnimator.ofFloat(((MyLayoutBinding) getBinding()).ivUpdate, "rotation", 0f, 360f);
        ObjectAnimator objectAnimator = rotateAnimator;
        if (objectAnimator != null) {
            objectAnimator.setDuration(500L);
        }
        ObjectAnimator objectAnimator2 = rotateAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator objectAnimator3 = rotateAnimator;
        if (objectAnimator3 != null) {
            objectAnimator3.setRepeatCount(-1); // Infinite repeat
        }
        ObjectAnimator objectAnimator4 = rotateAnimator;
        if (objectAnimator4 != null) {
            objectAnimator4.setRepeatMode(1); // ValueAnimator RESTART
        }

        ((MyLayoutBinding) getBinding()).ivUpdate.setOnClickListener(new HomeMenuClick(this, 0));


        ((MyLayoutBinding) getBinding()).ivHelp.setOnClickListener(new MenuClickListener(this, 1));

        // Fills the header from the cached state right away, before any bus event arrives.
        refreshProfile();

        // The channels "LoginSuccess", "LoginOut", "PaySuccess" and "GOLD" each just rerun
        // refreshProfile, with this fragment as the lifecycle owner. The payload is ignored.
        LiveEventBus.channel("LoginSuccess").observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object it) {
                refreshProfile();
                return Unit.INSTANCE;
            }
        }));
        LiveEventBus.channel("LoginOut").observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object it) {
                refreshProfile();
                return Unit.INSTANCE;
            }
        }));
        LiveEventBus.channel("PaySuccess").observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object it) {
                refreshProfile();
                return Unit.INSTANCE;
            }
        }));
        LiveEventBus.channel("GOLD").observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object it) {
                refreshProfile();
                return Unit.INSTANCE;
            }
        }));
        loadRewardMoney();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshProfile() {
        Object statusObj = MmkvStore.getString("LoginSatus", "UserNotLogin");
        String status = String.valueOf(statusObj);
        int hash = status.hashCode();
        RequestOptions circleOptions;
        if (hash != -1971837592) {
            if (hash != -864410124) {
                if (hash == 955238753 && status.equals("UserNotLogin")) {
                    // Not logged in: the bundled logo, circle-cropped, replaces the avatar, and
                    // the name view shows a login prompt.
                    circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(this)
                            .load(R.drawable.image_logo)
                            .apply(circleOptions)
                            .into(((MyLayoutBinding) getBinding()).viewPersonIm);

                    ((MyLayoutBinding) getBinding()).viewName.setText("立即登录");
                    ((MyLayoutBinding) getBinding()).viewTime.setText("VIP限时特惠！");
                    ((MyLayoutBinding) getBinding()).viewSet.setVisibility(0);
                    ((MyLayoutBinding) getBinding()).btnVip.setText("立即开通");
                    View tvGold = ((MyLayoutBinding) getBinding()).tvGold;
                    tvGold.setVisibility(8);
                    View ivUpdate = ((MyLayoutBinding) getBinding()).ivUpdate;
                    ivUpdate.setVisibility(8);
                    ((MyLayoutBinding) getBinding()).tvGold.setText("积分：" + MmkvStore.getValue("GOLD"));
                }
            } else if (status.equals("UserIsLogin")) {
                // Logged in: the LoginBean is the cast result of mmkv.d(). A null record or a null
                // wx part throws at checkNotNull, so this status requires that record to be
                // stored.
                MMKV mmkv = MmkvStore.mmkv;
                LoginBean loginInfo = (LoginBean) (mmkv != null ? mmkv.d() : null);
                circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
                RequestManager manager = Glide.with(this);
                Intrinsics.checkNotNull(loginInfo);
                WxBean headWx = loginInfo.getWx();
                Intrinsics.checkNotNull(headWx);
                // Loads the avatar from the head image URL with a circle crop; if the load fails,
                // Glide shows the logo drawable instead.
                RequestBuilder headRequest = manager.load(headWx.getHeadimgurl());
                int errorResId = R.drawable.image_logo;
                ((RequestBuilder) headRequest.error(errorResId)).apply(circleOptions).into(((MyLayoutBinding) getBinding()).viewPersonIm);

                TextView viewName = ((MyLayoutBinding) getBinding()).viewName;
                WxBean wx = loginInfo.getWx();
                Intrinsics.checkNotNull(wx);
                String nickname = wx.getNickname();
                // A null nickname shows a fixed placeholder name rather than leaving the view
                // empty.
                if (nickname == null) {
                    nickname = "未知名称";
                }

                viewName.setText(nickname);
                ((MyLayoutBinding) getBinding()).viewTime.setText("VIP限时特惠！");
                ((MyLayoutBinding) getBinding()).viewSet.setVisibility(0);
                ((MyLayoutBinding) getBinding()).btnVip.setText("立即开通");
                View tvGold = ((MyLayoutBinding) getBinding()).tvGold;
                tvGold.setVisibility(8);
                View ivUpdate = ((MyLayoutBinding) getBinding()).ivUpdate;
                ivUpdate.setVisibility(8);
                ((MyLayoutBinding) getBinding()).tvGold.setText("积分：" + MmkvStore.getValue("GOLD"));
            }
        } else if (status.equals("UserIsVip")) {
            // VIP: the avatar and name are handled exactly as in the logged-in case, plus an
            // expiry date and a different btnVip label.
            MMKV mmkv = MmkvStore.mmkv;
            LoginBean loginInfo = (LoginBean) (mmkv != null ? mmkv.d() : null);
            circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
            RequestManager manager = Glide.with(this);
            Intrinsics.checkNotNull(loginInfo);
            WxBean headWx = loginInfo.getWx();
            Intrinsics.checkNotNull(headWx);
            RequestBuilder vipLoad = manager.load(headWx.getHeadimgurl());
            RequestBuilder vipRequest = vipLoad;
            int errorResId = R.drawable.image_logo;
            ((RequestBuilder) vipRequest.error(errorResId)).apply(circleOptions).into(((MyLayoutBinding) getBinding()).viewPersonIm);
            TextView svip = ((MyLayoutBinding) getBinding()).viewName;
            WxBean wx = loginInfo.getWx();
            Intrinsics.checkNotNull(wx);
            String nickname = wx.getNickname();
            if (nickname == null) {
                nickname = "未知名称";
            }

            svip.setText(nickname);

            // TAG_VIP_TIME is read as text and used as epoch milliseconds. The default "0" gives
            // the epoch instant, and a non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            String zh = MmkvStore.getString("TAG_VIP_TIME", "0");
            Intrinsics.checkNotNull(zh);
            Long atime = Long.valueOf(zh);
            Intrinsics.checkNotNullExpressionValue(atime, "zhe");
            // Formats the date as year.month.day in the device's default time zone, so the same
            // instant can show as a different day in other zones.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            Date dt = new Date(atime.longValue());
            ((MyLayoutBinding) getBinding()).viewTime.setText("VIP到期时间:" + dateFormat.format(dt));

            ((MyLayoutBinding) getBinding()).viewSet.setVisibility(0);
            ((MyLayoutBinding) getBinding()).btnVip.setText("提前续费");
            View vip = ((MyLayoutBinding) getBinding()).tvGold;
            vip.setVisibility(8);
            View svip1 = ((MyLayoutBinding) getBinding()).ivUpdate;
            svip1.setVisibility(8);
            ((MyLayoutBinding) getBinding()).tvGold.setText("积分：" + MmkvStore.getValue("GOLD"));


        }

    }

    /**
     * Skips the request entirely for "UserNotLogin". Any other status, even an unknown one, needs
     * a stored LoginBean with a non-null member id, or checkNotNull throws. The query is observed
     * with the activity as the lifecycle owner.
     */
    public final void loadRewardMoney() {
        String loginSatus = MmkvStore.getString("LoginSatus", "UserNotLogin");

        if (!Intrinsics.areEqual(loginSatus, "UserNotLogin")) {
            MMKV mmkv = MmkvStore.mmkv;
            LoginBean loginInfo = (LoginBean) (mmkv != null ? mmkv.d() : null);
            Intrinsics.checkNotNull(loginInfo);
            String memberId = loginInfo.getMemberId();
            ApiManager manager = ApiManager.INSTANCE;
            Intrinsics.checkNotNull(memberId);

            FragmentActivity activity = requireActivity();
            manager.queryRewardMoney(memberId).observe(activity, new ApiObserver_b<RewardMoney>() {
                @Override
                public final void onSuccess(ApiResponse_b<RewardMoney> apiResp) {
                    // Caches each field of the reward body in MmkvStore, rebuilds taskList and
                    // shows the points. A null body is still logged (as "null") and the animator
                    // is still paused; the throw comes at the first checkNotNull after that.
                    Intrinsics.checkNotNull(apiResp);
                    RewardMoney body = (RewardMoney) apiResp.getBody();
                    String bodyText = String.valueOf(body);
                    Log.i("=====GOLD", bodyText);
                    ObjectAnimator animator = MineFragment.this.rotateAnimator;
                    if (animator != null) {
                        animator.pause();
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    // MmkvStore.putValue takes the value first and the key second. Later
                    // refreshProfile calls show the "GOLD" key, and the share_* and acclaim keys
                    // match the ids of the Taskbean entries built below.
                    MmkvStore.putValue(body.getRewardMoney(), "GOLD");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getWechat(), "share_wx_friend");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getWechatGroup(), "share_wx_group");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getFriendCircle(), "share_wx_circle");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getQqFriend(), "share_qq_friend");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getQqGroup(), "share_qq_group");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getQqSpace(), "share_qq_space");
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    MmkvStore.putValue(body.getAcclaim(), "acclaim");
                    // The result of store.a for "showDiscuss" decides only whether the acclaim
                    // task may appear.
                    MMKV store = MmkvStore.mmkv;
                    Intrinsics.checkNotNull(store);
                    boolean showDiscuss = store.a("showDiscuss");
                    ArrayList<Taskbean> tasks = MineFragment.this.taskList;
                    tasks.clear();

                    RewardMoney taskBody;
                    // Unfinished tasks (state != 2) are listed first, finished ones after
                    if (showDiscuss) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        // Acclaim is added only while its state is not 2. Unlike the share tasks
                        // it has no second pass, so once its state is 2 it drops out of the list.
                        if (body.getAcclaim() != 2) {
                            taskBody = (RewardMoney) apiResp.getBody();
                            Intrinsics.checkNotNull(taskBody);
                            int acclaim = taskBody.getAcclaim();
                            tasks.add(new Taskbean("acclaim", "五星好评", acclaim));
                        }
                    }

                    // First pass: the six share tasks whose state is not 2, in a fixed order.
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getWechat() != 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int wechat = body.getWechat();
                        tasks.add(new Taskbean("share_wx_friend", "分享微信好友", wechat));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getWechatGroup() != 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int wechatGroup = body.getWechatGroup();
                        tasks.add(new Taskbean("share_wx_group", "分享微信群", wechatGroup));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getFriendCircle() != 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int friendCircle = body.getFriendCircle();
                        tasks.add(new Taskbean("share_wx_circle", "分享朋友圈", friendCircle));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getQqFriend() != 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int qqFriend = body.getQqFriend();
                        tasks.add(new Taskbean("share_qq_friend", "分享QQ好友", qqFriend));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getQqGroup() != 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int qqGroup = body.getQqGroup();
                        tasks.add(new Taskbean("share_qq_group", "分享QQ群", qqGroup));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getQqSpace() != 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int qqSpace = body.getQqSpace();
                        tasks.add(new Taskbean("share_qq_space", "分享QQ空间", qqSpace));
                    }

                    // Second pass: the same six tasks in the same order, this time those whose
                    // state is 2. The two tests are complementary, so each share task appears
                    // exactly once. Example: wechat 2 and all others 0 gives share_wx_group,
                    // share_wx_circle, share_qq_friend, share_qq_group, share_qq_space, then
                    // share_wx_friend.
                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getWechat() == 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int wechat = body.getWechat();
                        tasks.add(new Taskbean("share_wx_friend", "分享微信好友", wechat));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getWechatGroup() == 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int wechatGroup = body.getWechatGroup();
                        tasks.add(new Taskbean("share_wx_group", "分享微信群", wechatGroup));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getFriendCircle() == 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int friendCircle = body.getFriendCircle();
                        tasks.add(new Taskbean("share_wx_circle", "分享朋友圈", friendCircle));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getQqFriend() == 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int qqFriend = body.getQqFriend();
                        tasks.add(new Taskbean("share_qq_friend", "分享QQ好友", qqFriend));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getQqGroup() == 2) {
                        body = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(body);
                        int qqGroup = body.getQqGroup();
                        tasks.add(new Taskbean("share_qq_group", "分享QQ群", qqGroup));
                    }

                    body = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(body);
                    if (body.getQqSpace() == 2) {
                        taskBody = (RewardMoney) apiResp.getBody();
                        Intrinsics.checkNotNull(taskBody);
                        int qqSpace = taskBody.getQqSpace();
                        tasks.add(new Taskbean("share_qq_space", "分享QQ空间", qqSpace));
                    }

                    MineFragment.this.requireActivity();
                    // Stores the ordered list under "task_list", then sets the points text from
                    // the fresh reward money, replacing the cached value that refreshProfile
                    // showed.
                    MmkvStore.putList("task_list", tasks);
                    TextView tvGold = ((MyLayoutBinding) MineFragment.this.getBinding()).tvGold;
                    taskBody = (RewardMoney) apiResp.getBody();
                    Intrinsics.checkNotNull(taskBody);
                    tvGold.setText("积分：" + taskBody.getRewardMoney());
                }

                @Override
                public final void onFailure(int what, String message) {
                    Context context = MineFragment.this.requireActivity();
                    if (context != null) {
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(context, message, 1);
                        } else {
                            toast.setText(message);
                        }

                        toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        // Gravity 80 is BOTTOM, and the y offset converts 64 dp to pixels with
                        // rounding. For example, density 2.75 gives 64 × 2.75 + 0.5 = 176.5, which
                        // the int cast turns into 176 px.
                        toast.setGravity(80, 0, (int) (64.0F * context.getResources().getDisplayMetrics().density + 0.5F));
                        toast = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast);
                        toast.show();
                    }

                }
            });
        }
    }


    @Override
    public final void onQq() {
        AppNavigator.shareToWeChatFriend(requireActivity());
    }

    @Override
    public final void onQqFriend() {
        AppNavigator.shareToWeChatTimeline(requireActivity());
    }


}
