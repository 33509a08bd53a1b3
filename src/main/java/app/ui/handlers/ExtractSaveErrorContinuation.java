/*
 * Coroutine body that reports a failed save on the extract-audio screen: it hides the loading
 * indicator and shows the stored message as a centred toast. invoke builds a fresh copy through
 * create, carrying the same activity and message, and runs it straight away with Unit, so the body
 * finishes without suspending.
 */
package app.ui.handlers;

import android.view.Gravity;
import android.widget.Toast;

import com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity;

import app.base.BaseBindingActivity;
import util.ToastHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoExtractAudioActivity$saveVideos$1$onError$1", f = "VideoExtractAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class ExtractSaveErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoExtractAudioActivity activity;
    // Shown as given as the toast text.
    public final String message;

    public ExtractSaveErrorContinuation(VideoExtractAudioActivity vea, String msg, Continuation<? super ExtractSaveErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = vea;
        this.message = msg;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExtractSaveErrorContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance bound to the new continuation; only the activity and
        // the message are copied.
        return (Continuation<Unit>) (Continuation) new ExtractSaveErrorContinuation(activity, message, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, instead of running the body.
        ResultKt.throwOnFailure(obj);
        BaseBindingActivity host = this.activity;
        host.dismissLoading();
        if (host != null) {
            Toast toast = ToastHolder.toast;
            String message = this.message;
            // One Toast instance is shared through ToastHolder and reused, so a new message
            // replaces the text of a toast already created rather than stacking another one.
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(host, message, Toast.LENGTH_SHORT);
            } else {
                toast.setText(message);
            }
            Toast placedToast = ToastHolder.toast;
            Intrinsics.checkNotNull(placedToast);
            // Centred with no offset, unlike the bottom-placed toasts of the list and rotate
            // screens.
            placedToast.setGravity(Gravity.CENTER, 0, 0);
            Toast shownToast = ToastHolder.toast;
            Intrinsics.checkNotNull(shownToast);
            shownToast.show();
        }
        return Unit.INSTANCE;
    }
}
