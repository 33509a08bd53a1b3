/*
 * Builds share requests for the app's download page and hands them to the QQ or WeChat SDK. The
 * two QQ methods fill a Bundle with a request type, title, summary, target URL and the app label,
 * then pass it with the caller's ShareListener to the ShareResultHandler held in
 * BaseApplication.appHelper. The two WeChat methods build a webpage message with a 200x200 PNG
 * thumbnail and send it through the IWXAPI on the application instance; they differ only in the
 * scene. Every method first records an analytics event under its own name with MobclickAgent. The
 * static listener only logs outcomes, and its type lets it serve as the listener argument.
 */
package app.common;

import app.base.BaseBindingActivity;
import tencent.openapi.ShareError;
import tencent.openapi.ShareListener;
import tencent.openapi.ShareResultHandler;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.brameza.formatconver.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

public final class AppNavigator {

    /**
     * Each callback only writes to Logcat and takes no further action.
     */
    public static final ShareListener listener = new ShareListener() {
        @Override
        public void onComplete(Object response) {
            String ret = "\u5206\u4eab\u6210\u529f";
            Log.i("====", ret);
        }

        @Override
        public void onCancel() {
            Log.d("====onCancel", "onCancel");
        }

        @Override
        public void onError(ShareError err) {
            // Code and message are joined with dash separators, and detail is appended in the log
            // call itself.
            String msg = "-----" + err.code + "-----" + err.message;
            Log.d("===onError", msg + err.detail);
        }

        @Override
        public void onWarning() {
            Log.d("===onWarning", String.valueOf(-19));
        }
    };

    /**
     * Sends to a QQ friend through shareToQQ2; the outcome reaches the given listener, not the
     * static one.
     */
    public static void shareToQQFriend(BaseBindingActivity context, ShareListener listener) {
        MobclickAgent.onEvent(context, "shareToQQFriend", "shareToQQFriend");
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        String title = "\u514d\u8d39\u683c\u5f0f\u8f6c\u6362\u5de5\u5177";
        bundle.putString("title", title);
        String summary = "一键免费转换视频格式、音频格式、图片格式、文件格式";
        bundle.putString("summary", summary);
        String targetUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver";
        bundle.putString("targetUrl", targetUrl);

        String appName;
        // Any failure during the label lookup, including an Error, leaves appName empty, so the
        // share still goes ahead.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            appName = pm.getApplicationLabel(applicationInfo).toString();
        } catch (Throwable e) {
            appName = "";
        }

        bundle.putString("appName", appName);
        // The handler is read from a static field at call time, so it has to be assigned before
        // any share method runs.
        ShareResultHandler helper = BaseApplication.appHelper;
        helper.shareToQQ2(context, bundle, listener);
    }

    /**
     * Builds exactly the same Bundle as shareToQQFriend and differs only in calling shareToQzone2.
     */
    public static void shareToQZone(BaseBindingActivity context, ShareListener listener) {
        MobclickAgent.onEvent(context, "shareToQZone", "shareToQZone");
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        String title = "\u514d\u8d39\u683c\u5f0f\u8f6c\u6362\u5de5\u5177";
        bundle.putString("title", title);
        String summary = "一键免费转换视频格式、音频格式、图片格式、文件格式";
        bundle.putString("summary", summary);
        String targetUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver";
        bundle.putString("targetUrl", targetUrl);

        String appName;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            appName = pm.getApplicationLabel(applicationInfo).toString();
        } catch (Throwable e) {
            appName = "";
        }

        bundle.putString("appName", appName);
        ShareResultHandler helper = BaseApplication.appHelper;
        helper.shareToQzone2(context, bundle, listener);
    }

    /**
     * Sends to a WeChat chat. If decoding or scaling yields null, it throws IllegalStateException
     * before any request is built, though the analytics event has already been recorded.
     */
    public static void shareToWeChatFriend(FragmentActivity context) {
        MobclickAgent.onEvent(context, "shareToWeChatFriend", "shareToWeChatFriend");
        String targetUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver";
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;
        // decodeResource returns null when the resource cannot be decoded as a bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131623984);
        if (bitmap != null) {
            // Forces the thumbnail to 200x200 with filtering, whatever the source's aspect ratio.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
            if (scaledBitmap != null) {
                WXMediaMessage message = new WXMediaMessage(webpage);
                String title = "\u514d\u8d39\u683c\u5f0f\u8f6c\u6362\u5de5\u5177";
                message.title = title;
                String description = "一键免费转换视频格式、音频格式、图片格式、文件格式";
                message.description = description;
                // toPngBytes recycles the bitmap it encodes. If the source was already 200x200,
                // createScaledBitmap may hand back that same object, so the decoded bitmap is
                // recycled too.
                byte[] thumbData = ImageUtil.toPngBytes(scaledBitmap);
                message.thumbData = thumbData;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the transaction id, so it differs
                // between requests made in different milliseconds.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                // 0 = chat session
                req.scene = 0;
                BaseApplication application = BaseApplication.instanceHolder.getApplication();
                IWXAPI api = application.wxApi;
                // The boolean returned by sendReq is not checked, so the method returns normally
                // either way.
                api.sendReq(req);
            } else {
                throw new IllegalStateException("Failed to create scaled bitmap");
            }
        } else {
            throw new IllegalStateException("Failed to create scaled bitmap");
        }
    }

    /**
     * Same steps as shareToWeChatFriend, including both exceptions; only the scene value differs.
     */
    public static void shareToWeChatTimeline(FragmentActivity context) {
        MobclickAgent.onEvent(context, "shareToWeChatTimeline", "shareToWeChatTimeline");
        String targetUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.formatconver";
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131623984);
        if (bitmap != null) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
            if (scaledBitmap != null) {
                WXMediaMessage message = new WXMediaMessage(webpage);
                String title = "\u514d\u8d39\u683c\u5f0f\u8f6c\u6362\u5de5\u5177";
                message.title = title;
                String description = "一键免费转换视频格式、音频格式、图片格式、文件格式";
                message.description = description;
                byte[] thumbData = ImageUtil.toPngBytes(scaledBitmap);
                message.thumbData = thumbData;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                // 1 = moments timeline
                req.scene = 1;
                BaseApplication application = BaseApplication.instanceHolder.getApplication();
                IWXAPI api = application.wxApi;
                api.sendReq(req);
            } else {
                throw new IllegalStateException("Failed to create scaled bitmap");
            }
        } else {
            throw new IllegalStateException("Failed to create scaled bitmap");
        }
    }
}
