/*
 * Stops the WebView from loading one fixed URL; other navigations and page events keep the default
 * WebViewClient behaviour.
 */
package app.convert.done;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class BlockingWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Returning true tells the WebView the load is handled, so that exact URL string is never
        // loaded; any other URL gets the superclass result.
        return Intrinsics.areEqual(str, "http://www.google.com/") || super.shouldOverrideUrlLoading(view, str);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String str) {
        super.onPageFinished(view, str);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String str, Bitmap bitmap) {
        super.onPageStarted(view, str, bitmap);
    }
}
