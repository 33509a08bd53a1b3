/*
 * Completes a successful rotate save on the main thread. It hides the loading dialog, stops all
 * Jzvd players, opens the show screen for the output file with its name as a title, posts a
 * refresh event, and closes the rotate screen. The order matters: the screen is finished only
 * after the next one has been started and the event posted. create copies the activity and output
 * path into a fresh copy, and invoke runs create and then invokeSuspend; the body never suspends.
 */
package com.brameza.formatconver.ui.activity.video;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import cn.jzvd.Jzvd;

import app.ui.CommonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.brameza.formatconver.ui.activity.video.VideoRatateActivity$saveVideos$1$onFinish$2", f = "VideoRatateActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoRatateFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoRatateActivity activity;
    // Full path of the written file; it is used both as the show-screen target and as the source
    // of the title.
    public final String outputPath;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoRatateFinishCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure start value before any of the steps below.
        ResultKt.throwOnFailure(obj);
        VideoRatateActivity videoRatateActivity = this.activity;
        videoRatateActivity.dismissLoading();
        // Releases every Jzvd video player, so playback on this screen stops before the next
        // screen opens.
        Jzvd.releaseAllVideos();
        String pathandname = this.outputPath;
        // File name between the last "/" and the last "."
        int indexOf = pathandname.lastIndexOf("/");
        int indexOf2 = pathandname.lastIndexOf(".");
        // Falls back to an empty title when the path lacks a "/" or a "."; for example, "clip"
        // gives "". Otherwise the name between them is taken.
        String substringBetween = (indexOf == -1 || indexOf2 == -1) ? "" : CommonUtils.substringBetween(indexOf, 1, pathandname, indexOf2, "substring(...)");
        int i = VideoShowActivity.REQUEST_CODE;
        // Opens the show screen with the path, the derived title and an empty final argument.
        VideoShowActivity.Launcher.start(videoRatateActivity, pathandname, substringBetween, "");
        // Broadcasts "REFRESH_VIDEO_CONVER" through LiveEventBus so observers of that key are
        // notified of the new file.
        app.common.LiveEventBus.get("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        // Finishing last keeps the activity alive while the launch and the post above run.
        videoRatateActivity.finish();
        return Unit.INSTANCE;
    }

    public VideoRatateFinishCoroutine(VideoRatateActivity videoRatateActivity, String str, Continuation<? super VideoRatateFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoRatateActivity;
        this.outputPath = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoRatateFinishCoroutine(this.activity, this.outputPath, (Continuation) continuation);
    }
}
