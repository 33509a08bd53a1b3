package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImportTaskHandler;
import media2.FolderPickerDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.databinding.ActivityVideoFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Main-thread completion step of frame extraction. It hides the overlay, opens the folder picker
 * on pendingPath and appends the new frame to framePaths.
 */
@DebugMetadata(f = "VideoFrameExtractionActivity.kt", l = {}, m = "invokeSuspend", c = "com.brameza.formatconver.ui.activity.video.VideoFrameExtractionActivity$getImage$1$onFinish$1")
public final class FinishExtractionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoFrameExtractionActivity activity;
    
    public FinishExtractionCoroutine(final VideoFrameExtractionActivity activity, final Continuation<? super FinishExtractionCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        // 8 is View.GONE, so the background layout also stops taking space.
        VideoFrameExtractionActivity activity = this.activity;
        ((ActivityVideoFrameExtractionBinding) activity.getBinding()).tvRlBg.setVisibility(8);
        new FolderPickerDialog(activity, activity.pendingPath, new ImportTaskHandler(6));
        activity.dismissLoading();
        // pendingPath is appended on every run, so extracting again to the same path adds a
        // duplicate row.
        ArrayList list = activity.framePaths;
        String framePath = activity.pendingPath;
        // checkNotNull throws NullPointerException if pendingPath or frameAdapter is null. By then
        // the overlay and loading view are already hidden.
        Intrinsics.checkNotNull(framePath);
        list.add(framePath);
        BaseQuickAdapter adapter = activity.frameAdapter;
        Intrinsics.checkNotNull(adapter);
        // The adapter is given the activity's own list object, and notifyDataSetChanged then
        // redraws every row after the append.
        adapter.submitList(list);
        RecyclerView.Adapter recyclerAdapter = activity.frameAdapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
    
    // create copies only the activity. invoke runs the body at once on that fresh instance, since
    // the body never suspends.
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation) new FinishExtractionCoroutine(activity, (Continuation) $completion);
    }
    
    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> $completion) {
        return ((FinishExtractionCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
