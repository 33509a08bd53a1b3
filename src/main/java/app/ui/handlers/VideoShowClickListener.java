/*
 * A single click listener class serves several controls on VideoShowActivity and picks its action
 * from the type given at construction. Type 0 opens the delete warning with dialogData. Type 1
 * shares the video file through a system chooser. Any other value logs the progress bar position
 * and seeks the video back.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brameza.formatconver.databinding.ActivityVideoshowBinding;
import com.brameza.formatconver.ui.activity.video.VideoShowActivity;

import java.io.File;

import app.dialog.ConfirmDialog;
import app.text.PathJoiner;

public final class VideoShowClickListener implements View.OnClickListener {
    public final int type;
    public final VideoShowActivity activity;
    
    public VideoShowClickListener(final VideoShowActivity activity, final int type) {
        super();
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        int type = this.type;
        VideoShowActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    ((ConfirmDialog) activity.confirmDialog.getValue()).showDeleteWarning(activity.dialogData);
                    return;
                }
            case 1:
                {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The URI authority is the package name plus ".fileprovider", which must match
                    // the FileProvider the app declares. getUriForFile throws
                    // IllegalArgumentException when videoPath lies outside that provider's
                    // configured paths.
                    intent.putExtra("android.intent.extra.STREAM",
                            FileProvider.getUriForFile(activity, PathJoiner.join(activity.getApplicationContext().getPackageName(), ".fileprovider"),
                            new File(activity.videoPath)));
                    intent.setType("video/*");
                    activity.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u5230"));
                    return;
                }
            // Any type other than 0 or 1 lands here. With the bar at 12000 the seek target is
            // 7000, and a bar below 5000 gives a negative target.
            default:
                {
                    Log.i("=====",
                            "progress\uff1a" + ((ActivityVideoshowBinding) activity.getBinding()).prossBar.getProgress());
                    // Jump back five seconds from the current progress bar position.
                    ((ActivityVideoshowBinding) activity.getBinding()).videoView
                            .seekTo(((ActivityVideoshowBinding) activity.getBinding()).prossBar.getProgress() - 5000);
                    return;
                }
        }
    }
}
