package app.convert.done;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brameza.formatconver.databinding.ActivityMindBinding;
import com.brameza.formatconver.ui.activity.MindActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MindWebViewClient extends WebViewClient {
    public final MindActivity activity;

    public MindWebViewClient(MindActivity activity) {
        this.activity = activity;
    }

    /**
     * 页面加载完成后，把网页标题设置到标题栏
     * @param view 当前 WebView
     * @param url 页面地址
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // If view is null, the toolbar title is set to null.
        super.onPageFinished(view, url);
        ((ActivityMindBinding) this.activity.getBinding()).toolbar.setTitle(view != null ? view.getTitle() : null);
    }

    /**
     * 证书校验失败时取消加载
     * @param view 当前 WebView
     * @param handler SSL 错误处理器
     * @param error SSL 错误信息
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Cancelling, not proceeding, makes the WebView stop the load and show no page content.
        handler.cancel();
    }

    /**
     * 拦截启动外部应用的链接与微信支付链接
     * @param view 当前 WebView
     * @param url 要加载的地址
     * @return 已交给外部处理时返回 true，否则返回 false
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The match is case-sensitive; a null url gives false here.
        boolean isBrowsable = url != null && StringsKt.contains(url, "platformapi/startApp", false);
        MindActivity activity = this.activity;
        if (!isBrowsable) {
            // A null url reaches this check and throws NullPointerException.
            Intrinsics.checkNotNull(url);
            if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                // Returning true stops the WebView from trying to load the pay link itself.
                return true;
            }
        } else {
            String uri = url.toString();
            int i = MindActivity.defaultValue;
            activity.getClass();
            try {
                // Flag 1 is URI_INTENT_SCHEME, so "intent:" style links become full intents.
                Intent intent = Intent.parseUri(uri, 1);
                Intrinsics.checkNotNullExpressionValue(intent, "parseUri(url, Intent.URI_INTENT_SCHEME)");
                intent.addCategory("android.intent.category.BROWSABLE");
                // With no component set, the system resolves the intent from its action, data and
                // categories instead of a class named in the link.
                intent.setComponent(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A malformed URI or a missing handler is only logged, and the page carries on.
                e.printStackTrace();
            }
        }
        // startApp links also end here, so the WebView still loads the url after the intent has
        // been sent.
        return false;
    }
}
