/*
 * Completion handler for a folder scan in AudioVideoSeparationActivity, with two branches chosen
 * by action. Branch 0 closes loading and posts an audio refresh event. With a result, it then
 * either opens AudioShowActivity on the extracted audio or, if completed, posts a
 * VideoSeparationRunnable. Any other branch posts a video refresh event, then either starts the
 * merge or records a count and opens VideoShowActivity. The activity's hasResult and isCompleted
 * flags decide each path.
 */
package app.audio.convert;

import android.util.Log;

import com.brameza.formatconver.databinding.ActivityAudioVideoSeparationBinding;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVideoSeparationActivity;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

import app.ui.CommonUtils;
import app.text.PathJoiner;
import kotlin.jvm.internal.Intrinsics;
import media2.FolderPickerDialog;
import text.StringExt;
import app.common.LiveEventBus;
import app.common.MmkvStore;

public final class SeparationFinishCallback implements FolderPickerDialog.ActionCallback {
    /**
     * 0 selects the audio branch; any other value selects the video branch.
     */
    public final int action;

    public final AudioVideoSeparationActivity activity;

    @Override
    public final void onScanned() {
        int i = this.action;
        AudioVideoSeparationActivity this$0 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "");
                this$0.dismissLoading();
                LiveEventBus.getOrCreate("REFRESH_AUDIO_CONVER").postValue("REFRESH_IMG_CONVER");
                // Result present but not completed: show the audio and close this screen.
                if (this$0.hasResult && (!this$0.isCompleted)) {
                    String sourcePath = this$0.sourcePath;
                    Intrinsics.checkNotNull(sourcePath);
                    int audioSlashIndex = StringExt.lastIndexOf(sourcePath, "/", 6);
                    int audioDotIndex = StringExt.lastIndexOf(sourcePath, ".", 6);
                    // The display name is cut using the last slash and last dot indexes. If either
                    // is missing, the name is empty.
                    String audioName = audioSlashIndex != -1 && audioDotIndex != -1 ? CommonUtils.substring(audioSlashIndex, 1, sourcePath, audioDotIndex, "substring(...)") : "";
                    int audioCode = AudioShowActivity.NONE;
                    AudioShowActivity.ShowLauncher.start(this$0, this$0.sourcePath, audioName);
                    // finish runs after start, so the show screen is launched before this one
                    // closes.
                    this$0.finish();
                    return;
                } else if (this$0.hasResult) {
                    if (this$0.isCompleted) {
                        ((ActivityAudioVideoSeparationBinding) this$0.getBinding()).checkAudio.post(new VideoSeparationRunnable(this$0, 1));
                        return;
                    }
                    return;
                } else {
                    // With no result, loading is closed and the event posted, but no screen opens.
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(this$0, "");
                LiveEventBus.getOrCreate("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                // With a result and completion, the merge starts. No screen opens here, and
                // loading is not dismissed on this path.
                if (this$0.hasResult && this$0.isCompleted) {
                    this$0.startMerge();
                    return;
                }
                // Otherwise reads the stored count for this key (default 1), logs it and writes it
                // with MmkvStore.putInt.
                int separationCount = PathJoiner.getInt("AUDIO_VIDEO_SEPARATION", 1);
                Log.i("=======", "AUDIO_VIDEO_SEPARATION：" + separationCount);
                MmkvStore.putInt(separationCount, "AUDIO_VIDEO_SEPARATION");
                this$0.dismissLoading();
                String videoPath = this$0.videoPath;
                Intrinsics.checkNotNull(videoPath);
                int videoSlashIndex = StringExt.lastIndexOf(videoPath, "/", 6);
                int videoDotIndex = StringExt.lastIndexOf(videoPath, ".", 6);
                // Same name rule as the audio branch, applied to videoPath.
                String videoName = videoSlashIndex != -1 && videoDotIndex != -1 ? CommonUtils.substring(videoSlashIndex, 1, videoPath, videoDotIndex, "substring(...)") : "";
                int videoCode = VideoShowActivity.requestCode;
                VideoShowActivity.ShowLauncher.start(this$0, this$0.videoPath, videoName, "");
                this$0.finish();
                return;
        }
    }

    public SeparationFinishCallback(AudioVideoSeparationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
