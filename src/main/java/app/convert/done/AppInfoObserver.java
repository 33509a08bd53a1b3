/*
 * Stores the app's remote feature switches in MMKV through MmkvStore when the splash screen's
 * app-info request completes, and may start the ad SDK. On success, seven flags from AppInfo are
 * copied under fixed keys. On failure, the same seven keys are all set to false, so later reads
 * see every feature switched off. Only onSuccess calls SdkInitializer, and only after the flags
 * are written.
 */
package app.convert.done;

import com.brameza.formatconver.bean.AppInfo;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;
import com.brameza.formatconver.ui.activity.SpalshActivity;
import com.tencent.mmkv.MMKV;

import app.common.MmkvStore;
import app.common.SdkInitializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 应用信息观察者
 * 继承自ApiObserver<AppInfo>，用于处理应用信息请求
 * @param activity 启动页活动引用
 */
public final class AppInfoObserver extends ApiObserver<AppInfo> {

    /**
     * Splash screen passed to SdkInitializer.initAdSdk when the ad SDK is started.
     */
    public final SpalshActivity activity;

    public AppInfoObserver(SpalshActivity spalshActivity) {
        this.activity = spalshActivity;
    }

    /**
     * 调用失败时的处理
     * @param code 错误码
     * @param message 错误信息
     */
    @Override
    public void onFailure(int code, String message) {
        // 更新所有MMKV配置为false
        MMKV mmkv = MmkvStore.store;
        // putValue takes the value first and the key second; one shared Boolean.FALSE is written
        // under each key.
        Boolean bool = Boolean.FALSE;
        MmkvStore.putValue(bool, "showDiscuss");
        MmkvStore.putValue(bool, "showAdvert");
        MmkvStore.putValue(bool, "showShare");
        MmkvStore.putValue(bool, "aBooleanViewQQ");
        MmkvStore.putValue(bool, "aBooleanViewWeChat");
        MmkvStore.putValue(bool, "Online_Service");
        MmkvStore.putValue(bool, "INTEGRAL");
    }

    /**
     * 调用成功时的处理
     * 根据用户设置和广告配置决定是否初始化SDK
     * @param apiResponse 应用信息响应
     */
    @Override
    public void onSuccess(ApiResponse<AppInfo> apiResponse) {
        MMKV mmkv = MmkvStore.store;

        // 讨论群是否显示
        String key = "showDiscuss";
        // A null response or null data throws here, before any flag is stored.
        Intrinsics.checkNotNull(apiResponse);
        AppInfo appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABoolean(), key);
        // 广告是否显示
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABooleanAd(), "showAdvert");
        // 分享是否显示
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABooleanShare(), "showShare");
        // wechat是否显示
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABooleanViewWeChat(), "aBooleanViewWeChat");
        // qq是否显示
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABooleanViewQQ(), "aBooleanViewQQ");
        // 客服按钮是否显示
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABooleanView(), "Online_Service");
        // 开启积分
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        MmkvStore.putValue(appInfo.getABooleanIntegral(), "INTEGRAL");

        // 判断是否启用广告，并检查首次启动标志
        appInfo = apiResponse.getData();
        Intrinsics.checkNotNull(appInfo);
        // The SDK starts only when ads are enabled and TAG_FIRST_LAUNCH is not stored as -1. A
        // missing value (null) or any other number, such as 0 or 1, leads to initAdSdk, while
        // exactly -1 skips it.
        if (appInfo.getABooleanAd()) {
            Integer intOrNegOne = MmkvStore.getIntOrNegOne("TAG_FIRST_LAUNCH");
            if (intOrNegOne != null) {
                if (intOrNegOne.intValue() != -1) {
                    // 条件满足，调用SdkInitializer初始化广告SDK
                    SdkInitializer.INSTANCE.initAdSdk(activity);
                }
            } else {
                // 未记录首次启动标志时同样初始化SDK
                SdkInitializer.INSTANCE.initAdSdk(activity);
            }
        }
    }
}
