/*
 * Handles the two buttons of the rotate screen: one turns the preview counterclockwise in
 * 90-degree steps, the other starts a conversion of the image using the accumulated angle. Both
 * use the activity's rotation field, so the angle saved is whatever the rotate clicks left there.
 * At angle 0 nothing is started and a notice is shown. Otherwise an output path is built from the
 * input path and passed to FfmpegRunner with a rotate command and a callback bound to the activity
 * and that path.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.ui.activity.image.ImageRatateActivity;

import app.audio2.FileNameUtil;
import app.format.bracket.FfmpegRunner;
import app.text.PathJoiner;
import util.ToastHolder;

// ── ImageRatateClickListener ──────────────────────────────────────────────────────
// kind 0 = rotate the preview left by 90 degrees
// other  = save the rotated image, or tell the user that nothing was rotated

/**
 * Click listener for ImageRatateActivity.
 */
public final class ImageRatateClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageRatateActivity activity;

    public ImageRatateClickListener(ImageRatateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                int i = activity.rotation;
                // Wraps after four steps: starting at 0 the angle goes to -90, -180, -270, then
                // back to 0 rather than -360.
                if (i <= -270) {
                    activity.rotation = 0;
                } else {
                    activity.rotation = i - 90;
                }
                activity.getBinding().viewImage.setRotation(activity.rotation);
            }
            default -> {
                if (activity.rotation == 0) {
                    // A single toast kept in ToastHolder is reused: it is created on first use,
                    // and later only its text changes.
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, "未进行旋转，无需转换！！", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("未进行旋转，无需转换！！");
                    }
                    Toast toast2 = ToastHolder.toast;
                    // Gravity 80 is Gravity.BOTTOM. The y offset is 64dp converted to pixels and
                    // rounded, so density 2.75 gives 176 + 0.5 = 176.5, cast to 176.
                    toast2.setGravity(80, 0, (int) ((activity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = ToastHolder.toast;
                    toast3.show();
                } else {
                    activity.showLoading("视频正在处理中...");
                    String str = activity.imagePath;
                    String baseName = FileNameUtil.getExtension(str);
                    String imagePath = activity.imagePath;
                    // The name is the normalized input path, or the literal NULL when imagePath is
                    // null, with a fixed suffix. The extension part is PathJoiner.join of "." and
                    // the getExtension result.
                    String path = FileNameUtil.buildOutputPath(activity, PathJoiner.join(".", baseName), FileNameUtil.normalizeName(imagePath == null ? "NULL" : imagePath).concat("图片旋转"));
                    String str2 = activity.imagePath;
                    // The same path goes into the command and the callback, so both refer to one
                    // output location.
                    FfmpegRunner.run("VIDEO_TAG_STEP", 0L, ToastHolder.rotateCommand(activity.rotation, str2, path), new com.brameza.formatconver.ui.activity.image.ImageRotateCallback(activity, path));
                }
            }
        }
    }
}
