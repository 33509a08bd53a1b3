/*
 * Handles two kinds of click on the cut-time screen, chosen by mode: 0 toggles playback of the
 * editor's timeline, and any other value starts the export path. The play toggle flips isPlaying
 * and mirrors it on the viewPlays button. It then either seeks the timeline to playTime with an
 * ActionRunner as callback, or pauses it. The export branch first asks
 * CoroutineBuilders.needsUnlock about the VIDEO_TAG_CUTTIME key. If it returns true, a
 * CommentDialog with the activity's AdPermissionCallback is shown instead of calling exportVideo.
 */
package app.video.listeners;

import android.view.View;

import app.dialog.CommentDialog;
import app.ui.ActionRunner;
import app.util.CoroutineBuilders;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.brameza.formatconver.databinding.ActivityVideoCutTimeHwBinding;
import com.brameza.formatconver.ui.huawei.VideoCutTimeHwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CutTimeClickListener implements View.OnClickListener {

    /** @JvmField */
    public final VideoCutTimeHwActivity activity;

    /** @JvmField */
    public final int mode;

    /**
     * Mode 0 selects the play toggle; every other value selects export.
     */
    public CutTimeClickListener(VideoCutTimeHwActivity videoCutTimeHwActivity, int i) {
        this.mode = i;
        this.activity = videoCutTimeHwActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        final VideoCutTimeHwActivity videoCutTimeHwActivity = this.activity;
        switch (currentMode) {
            case 0:
                int toggleState = VideoCutTimeHwActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoCutTimeHwActivity, "");
                // XOR with true negates the flag; the new value drives both the button's selected
                // state and the branch below.
                boolean playing = videoCutTimeHwActivity.isPlaying ^ true;
                videoCutTimeHwActivity.isPlaying = playing;
                ((ActivityVideoCutTimeHwBinding) videoCutTimeHwActivity.getBinding()).viewPlays.setSelected(playing);
                Long position = videoCutTimeHwActivity.playTime;
                HuaweiVideoEditor huaweiVideoEditor = videoCutTimeHwActivity.editor;
                Intrinsics.checkNotNull(huaweiVideoEditor);
                long duration = huaweiVideoEditor.getTimeLine().getDuration();
                // A position exactly equal to the timeline duration rewinds playTime to 0 before
                // the play branch seeks; a null playTime skips this check.
                if (position != null && position.longValue() == duration) {
                    videoCutTimeHwActivity.playTime = 0L;
                }
                if (videoCutTimeHwActivity.isPlaying) {
                    Long totalDuration = videoCutTimeHwActivity.duration;
                    Intrinsics.checkNotNull(totalDuration);
                    long longValue = totalDuration.longValue();
                    Long currentTime = videoCutTimeHwActivity.playTime;
                    Intrinsics.checkNotNull(currentTime);
                    // Playback also rewinds when less than 33 remains: duration 10000 and playTime
                    // 9980 leave 20, so playback restarts at 0. Both duration and playTime must be
                    // non-null here or Intrinsics throws.
                    if (longValue - currentTime.longValue() < 33) {
                        videoCutTimeHwActivity.playTime = 0L;
                    }
                    HuaweiVideoEditor playEditor = videoCutTimeHwActivity.editor;
                    Intrinsics.checkNotNull(playEditor);
                    Long seekTime = videoCutTimeHwActivity.playTime;
                    Intrinsics.checkNotNull(seekTime);
                    // The seek uses the possibly reset playTime and passes an ActionRunner built
                    // with code 12 as the callback.
                    playEditor.seekTimeLine(seekTime.longValue(), new ActionRunner(videoCutTimeHwActivity, 12));
                } else {
                    HuaweiVideoEditor pauseEditor = videoCutTimeHwActivity.editor;
                    Intrinsics.checkNotNull(pauseEditor);
                    // Pausing needs no seek, so playTime is left as it is.
                    pauseEditor.pauseTimeLine();
                }
                return;
            default:
                int exportState = VideoCutTimeHwActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoCutTimeHwActivity, "");
                // needsUnlock decides whether the CommentDialog gates the export; when it returns
                // false, exportVideo runs directly.
                if (CoroutineBuilders.needsUnlock("VIDEO_TAG_CUTTIME")) {
                    new CommentDialog(videoCutTimeHwActivity, "WATCH_TV_VIDEO_CUTTIME", new VideoCutTimeHwActivity.AdPermissionCallback(videoCutTimeHwActivity)).show();
                    return;
                } else {
                    videoCutTimeHwActivity.exportVideo();
                    return;
                }
        }
    }
}
