package com.brameza.formatconver.ui.activity;

import com.brameza.formatconver.databinding.ActivityComplainBinding;

import app.base.BaseBindingActivity;
import app.click.ClickDispatcher;
import app.dialog.ConfirmDialog;
import app.dialog.ToastHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The complaint form: what happened, a phone number to answer on and where it was seen; the submit
 * button (ClickDispatcher 1) checks them and sends them to the backend.
 */
public final class ComplainActivity extends BaseBindingActivity<ActivityComplainBinding> implements ConfirmDialog.ConfirmDialogListener {
    public static final int defaultFlag = 0;
    public static final int defaultFlag3 = 0;

    /**
     * The helper is made on first use, not when the activity is constructed.
     */
    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));
    /** The same toast helper under the name ComplainCallback uses. */
    public final Lazy<ToastHelper> complainPresenter = toastHelper;
    /** "提交成功": either button closes the form. */
    public final Lazy<ConfirmDialog> submitPresenter = LazyKt.lazy(() -> new ConfirmDialog(this, this));

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "投诉举报");
    }

    @Override
    public void initListeners() {
        getBinding().btSubmit.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public void onConfirm() {
        // Both buttons end the form; no answer in the dialog keeps it open.
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
