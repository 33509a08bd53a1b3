/*
 * Click listener for two actions of the image-to-GIF screen, chosen by kind. Kind 0 toggles
 * preview playback: it flips playing, swaps the play button's icon and label, and cancels the
 * timer or restarts it with timeInterval. Any other kind makes an export folder under Downloads,
 * named after the current time, and stores its path in frameDir. It then gathers image paths into
 * imagePaths and starts a CopyFilesTask that reports to GifExportCallback, or shows a centered
 * toast if the folder step fails.
 */
package app.ui.listener2;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityImgGifBinding;
import com.brameza.formatconver.ui.activity.image.ImgGifActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

import app.audio2.FileNameResolver;
import command.CommandListBuilder;
import app.common.CopyFilesTask;
import util.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ImgGifActionListener implements View.OnClickListener {
    private final int kind;
    private final ImgGifActivity activity;

    public ImgGifActionListener(ImgGifActivity imgGifActivity, int i) {

        this.kind = i;
        this.activity = imgGifActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImgGifActivity imgGifActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImgGifActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgGifActivity, "this$0");
                // When already playing, the press pauses: the icon and the "播放" (play) label
                // return and the timer is cancelled.
                if (imgGifActivity.playing) {
                    imgGifActivity.playing = false;
                    ((ActivityImgGifBinding) imgGifActivity.getBinding()).viewPlay.setImageDrawable(imgGifActivity.getDrawable(2131624055));
                    imgGifActivity.playing = false;
                    Timer timer = imgGifActivity.timer;
                    // The null check covers the case where no timer has been assigned yet.
                    if (timer != null) {
                        timer.cancel();
                    }
                    ((ActivityImgGifBinding) imgGifActivity.getBinding()).tvPlay.setText("播放");
                    return;
                }
                imgGifActivity.playing = true;
                ((ActivityImgGifBinding) imgGifActivity.getBinding()).viewPlay.setImageDrawable(imgGifActivity.getDrawable(2131624093));
                ((ActivityImgGifBinding) imgGifActivity.getBinding()).tvPlay.setText("暂停");
                // timeInterval must hold a whole number; parseLong throws NumberFormatException on
                // text such as "0.5".
                imgGifActivity.startTimer(Long.parseLong(imgGifActivity.timeInterval));
                return;
            default:
                int i2 = ImgGifActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgGifActivity, "this$0");
                // The current time in milliseconds becomes the folder name, so two exports started
                // in the same millisecond would get the same name.
                String string = String.valueOf(System.currentTimeMillis());
                Intrinsics.checkNotNullParameter(string, "sName");
                String str = string.concat("");
                Uri uri = null;
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", str);
                contentValues.put("mime_type", "*/*");
                // From API 29 the folder is registered through MediaStore.Downloads with a
                // relative path. Before that, the path is built directly under the public
                // Downloads directory, stored in _data, and turned into a file Uri.
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.put("relative_path", "Download/formatconver");
                    uri = imgGifActivity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    File file = new File("/storage/emulated/0/Download/formatconver");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), CommandListBuilder.concat("/formatconver/", str));
                    contentValues.put("_data", file2.getAbsolutePath());
                    uri = Uri.fromFile(file2);
                }
                // resolvePath turns whichever Uri was built into a file-system path, which becomes
                // frameDir for the copy.
                String strA = FileNameResolver.resolvePath(imgGifActivity, uri);
                imgGifActivity.frameDir = strA;
                File file3 = new File(strA);
                // True when the folder already exists or mkdirs succeeds; false only when creation
                // fails.
                boolean zMkdirs = !file3.exists() ? file3.mkdirs() : true;
                ArrayList<MediaInfo> arrayList = imgGifActivity.mediaList;
                // mediaList takes priority, and selectedMedia is used only when mediaList is
                // empty. imagePaths is cleared first in both branches so paths from earlier
                // exports do not carry over.
                if (arrayList.size() > 0) {
                    imgGifActivity.imagePaths.clear();
                    ArrayList<String> arrayList2 = imgGifActivity.imagePaths;
                    Iterator<MediaInfo> it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(it.next().getPath());
                    }
                } else {
                    imgGifActivity.imagePaths.clear();
                    ArrayList<String> arrayList3 = imgGifActivity.imagePaths;
                    Iterator<MediaInfo> it2 = imgGifActivity.selectedMedia.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(it2.next().getPath());
                    }
                }
                if (zMkdirs) {
                    // Copies every path in imagePaths into frameDir in the background.
                    // GifExportCallback is told when the copy ends.
                    new CopyFilesTask(imgGifActivity.imagePaths, imgGifActivity.frameDir, "", new ImgGifActivity.GifExportCallback(imgGifActivity)).execute(new Void[0]);
                    return;
                }
                // A single Toast in ToastHolder is reused: it is created on first use and only has
                // its text changed afterwards, so repeated failures replace the message instead of
                // stacking toasts.
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(imgGifActivity, "文件夹已存在或者创建失败！", 0);
                } else {
                    Toast toast = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast);
                    toast.setText("文件夹已存在或者创建失败！");
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                // Gravity 17 is Gravity.CENTER, which places the toast mid-screen.
                toast2.setGravity(17, 0, 0);
                Toast toast3 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast3);
                toast3.show();
                return;
        }
    }
}
