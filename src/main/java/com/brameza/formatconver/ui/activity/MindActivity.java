package com.brameza.formatconver.ui.activity;

import android.webkit.WebSettings;

import com.brameza.formatconver.databinding.ActivityMindBinding;

import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.convert.done.MindWebViewClient;

/**
 * The help and feedback pages, in a web view whose title follows the page; back goes back in the
 * pages first (ClickDispatcher 4). The pages are assets/mind.html and what it links to.
 */
public final class MindActivity extends BaseBindingActivity<ActivityMindBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultValue = 0;
    /**
     * Only the start page is fixed here. The pages it links to load in the same web view.
     */
    public static final String MIND_URL = "file:///android_asset/mind.html";

    @Override
    public void initView() {
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // MindWebViewClient keeps the pages in this view and sets the title from each one.
        getBinding().webView.setWebViewClient(new MindWebViewClient(this));
        getBinding().webView.loadUrl(MIND_URL);
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "");
        getBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onBackPressed() {
        // System back walks back through the pages before leaving the screen, the same as the
        // toolbar arrow.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
