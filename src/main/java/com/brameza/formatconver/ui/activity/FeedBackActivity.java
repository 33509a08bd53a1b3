/*
 * Runs the suggestion screen: initView makes the status bar transparent, refreshTaskStatus titles
 * the toolbar, and initListeners wires the submit view to ViewClickHandler case 2. SubmitTask is a
 * suspend lambda written out by hand. It reads the text field when it runs and sends it through
 * ApiManager.Complainsrd with an empty phone and the place "意见反馈", so the backend receives it as a
 * complaint form. The observer on the returned LiveData closes the loading dialog and shows the
 * outcome; a success also empties the field.
 */
package com.brameza.formatconver.ui.activity;


import com.brameza.formatconver.databinding.ActivityFeedBackBinding;
import com.brameza.formatconver.net.ApiManager;
import com.brameza.formatconver.net.ApiObserver;
import com.brameza.formatconver.net.ApiResponse;

import app.base.BaseBindingActivity;
import app.click.ViewClickHandler;
import app.dialog.ToastHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suggestion form: the text goes to the backend with the complaints, under "意见反馈"
 * (ViewClickHandler 2 checks it and starts SubmitTask).
 */
public final class FeedBackActivity extends BaseBindingActivity<ActivityFeedBackBinding> {
    public static final int INIT_FLAG = 0;

    public final Lazy<ToastHelper> toastHelper = LazyKt.lazy(() -> new ToastHelper(this));

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(9216);
        // Status bar color 0 is fully transparent, so the screen's own background shows behind it.
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void refreshTaskStatus() {
        setupToolbar(getBinding().toolbar, "意见反馈");
    }

    @Override
    public void initListeners() {
        getBinding().viewSubmit.setOnClickListener(new ViewClickHandler(this, 2));
    }

    /**
     * Passes msg straight to the base class's showLoading.
     */
    public void showProgress(String msg) {
        showLoading(msg);
    }

    /** Sends the suggestion; the answer closes the progress and says how it went. */
    @DebugMetadata(c = "com.brameza.formatconver.ui.activity.FeedBackActivity$SubmitTask", f = "FeedBackActivity.java", l = {}, m = "invokeSuspend")
    public static final class SubmitTask extends SuspendLambda implements Function2<Object, Object, Object> {
        private final FeedBackActivity activity;

        public SubmitTask(FeedBackActivity activity, Continuation<? super SubmitTask> continuation) {
            // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
            super(2, (Continuation) continuation);
            this.activity = activity;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each start gets a fresh SubmitTask bound to the same activity, so no state carries
            // over between runs.
            return (Continuation<Unit>) (Continuation) new SubmitTask(activity, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // invoke builds a fresh instance through create and runs its body with Unit as the
            // resumed result.
            return ((SubmitTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure. The body has no suspension
            // point, so it runs straight through once, returning Unit after registering the
            // observer.
            ResultKt.throwOnFailure(result);
            // The text is read when the task runs, not when the task was created.
            String text = activity.getBinding().viewFeed.getText().toString();
            // Observing with the activity as lifecycle owner stops the callbacks once the screen
            // is destroyed.
            ApiManager.INSTANCE.Complainsrd(text, "", "意见反馈").observe(activity, new ApiObserver<String>() {
                @Override
                public void onSuccess(ApiResponse<String> response) {
                    activity.dismissLoading();
                    activity.toastHelper.getValue().showMessage("提交成功，感谢您的建议！");
                    // The field is cleared only on success, so after a failure the user can send
                    // the same text again without retyping it.
                    activity.getBinding().viewFeed.setText("");
                }

                @Override
                public void onFailure(int code, String msg) {
                    activity.dismissLoading();
                    activity.toastHelper.getValue().showMessage("提交失败,请稍后重试！");
                }
            });
            return Unit.INSTANCE;
        }
    }
}
