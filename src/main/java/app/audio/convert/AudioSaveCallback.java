/*
 * Finishes a save when the folder picker calls onScanned, for one of two audio screens chosen by
 * constructor. The accompaniment constructor sets mode 0 and the segmentation constructor sets
 * mode 1. Each branch opens the next screen with the saved path and name, posts
 * REFRESH_AUDIO_CONVER on LiveEventBus, then finishes the host activity.
 */
package app.audio.convert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brameza.formatconver.ui.activity.audio.AudioAccompanyActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationActivity;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;

import app.base.BaseBindingActivity;
import app.common.LiveEventBus;
import kotlin.jvm.internal.Intrinsics;
import media2.FolderPickerDialog;
import kotlin.text.StringsKt;

public final class AudioSaveCallback implements FolderPickerDialog.ActionCallback {
    // 0: accompaniment result, 1: segmentation result
    public final int mode;
    public final String path;
    public final String name;
    /**
     * Typed as the common base class so one field can hold either host. Each branch casts it back
     * to the type its constructor took.
     */
    public final BaseBindingActivity host;

    public AudioSaveCallback(AudioAccompanyActivity host, String path, String name) {
        this.mode = 0;
        this.path = path;
        this.name = name;
        this.host = host;
    }

    public AudioSaveCallback(AudioSegmentationActivity host, String path, String name) {
        this.mode = 1;
        this.host = host;
        this.path = path;
        this.name = name;
    }

    @Override
    public final void onScanned() {
        switch (mode) {
            case 0: {
                Activity activity = (AudioAccompanyActivity) host;
                Intrinsics.checkNotNullParameter(name, "$rename");
                Intrinsics.checkNotNullParameter(activity, "");
                String pathAndName = path + "/" + name;
                Intrinsics.checkNotNullParameter(pathAndName, "pathandname");
                // Example: path /music/out and name song.mp3 give /music/out/song.mp3. The last
                // slash comes just before song and the last dot just before mp3, so baseName
                // becomes song. A name without a dot leaves baseName empty.
                int slash = pathAndName.lastIndexOf("/");
                int dot = pathAndName.lastIndexOf(".");
                // File name between the last "/" and the last "."
                String baseName = "";
                if ((slash != -1) && (dot != -1)) {
                    baseName = pathAndName.substring(slash + 1, dot);
                    Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                }
                int i = AudioShowActivity.NONE;
                // The show screen receives the path joined with the name, together with the base
                // name found above.
                AudioShowActivity.ShowLauncher.start(activity, path + "" + name, baseName);
                LiveEventBus.getOrCreate("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                // Finishing after the launch takes this screen off the back stack, so Back from
                // the show screen does not return here.
                activity.finish();
                return;
            }
            default: {
                AudioSegmentationActivity activity = (AudioSegmentationActivity) host;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(path, "");
                Intrinsics.checkNotNullParameter(name, "$mSavePath");
                // The loading indicator is dismissed before the list screen starts.
                activity.dismissLoading();
                Log.i("===", "selectTime:" + activity.currentPosition);
                int flag = AudioSegmentationListActivity.DEFAULT_FLAG;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, AudioSegmentationListActivity.class);
                // The type extra is AUDIO_TAG_SEGMENTATION. After the launch comes the same bus
                // refresh and finish as in mode 0.
                bundle.putString("type", "AUDIO_TAG_SEGMENTATION");
                bundle.putString("", path);
                bundle.putString("", name);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                LiveEventBus.getOrCreate("REFRESH_AUDIO_CONVER").postValue("REFRESH_AUDIO_CONVER");
                activity.finish();
                return;
            }
        }
    }
}
