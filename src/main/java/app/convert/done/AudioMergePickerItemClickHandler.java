/*
 * Handles a tap on a row of the phone audio file list, found by its position in the activity's
 * items list. Rows of item type 2 open a processing screen chosen by the activity's tag (cut,
 * volume, cover or zip) and pass it the row's file path. Any other row hands its path to the
 * activity's onConvertClick and then to generateImages. The handler only reads the activity's
 * items and tag, so both must be set before the first tap.
 */
package app.convert.done;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.FileInfo;
import com.brameza.formatconver.bean.MultipleItem;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity02;
import com.brameza.formatconver.ui.activity.audio.AudioCoverActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import com.brameza.formatconver.ui.activity.audio.AudioVolumeActivity;
import com.brameza.formatconver.ui.activity.audio.AudioZipActivity;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 音频文件列表的条目点击处理：按当前标签跳转到对应的音频处理页面
 */
public final class AudioMergePickerItemClickHandler extends Lambda implements Function3 {

    /**
     * Source of the items list and tag that each tap is resolved against.
     */
    public final PhoneAudioFileListActivity02 activity;

    /**
     * Arity 3 matches the adapter, view and position arguments that invoke receives.
     */
    public AudioMergePickerItemClickHandler(PhoneAudioFileListActivity02 activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj1, Object view, Object pos) {
        // The position must arrive as a Number, or the cast throws ClassCastException.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) obj1;
        View viewHolder = (View) view;
        int selectedPosition = ((Number) pos).intValue();
        
        PhoneAudioFileListActivity02 activity = this.activity;
        
        // An out-of-range position throws IndexOutOfBoundsException here, before any branch runs.
        int itemType = activity.items.get(selectedPosition).getItemType();
        ArrayList<MultipleItem> items = activity.items;
        
        if (itemType == 2) {
            String currentTag = activity.tag;
            // Tags "AUDIO_TAG_FORMAT", "hebing" and "hunyin" fall through without opening anything
            // for type-2 rows.
            if (!Intrinsics.areEqual(currentTag, "AUDIO_TAG_FORMAT") && !Intrinsics.areEqual(currentTag, "hebing") && !Intrinsics.areEqual(currentTag, "hunyin")) {
                String tag = activity.tag;
                // A null tag, or a tag that matches no case below, also leaves the tap without
                // effect; for example, tag "AUDIO_TAG_ZIP" on row 3 opens the zip screen with row
                // 3's path.
                if (tag != null) {
                    switch (tag) {
                        case "VIDEO_TAG_AUDIO_CUT": {
                            int flag = AudioCutActivity.initMarker;
                            FileInfo data = items.get(selectedPosition).getData();
                            Intrinsics.checkNotNull(data);
                            AudioCutActivity.Starter.start(activity, data.getFilePath());
                            break;
                        }
                        case "AUDIO_TAG_VOLUME": {
                            int flag = AudioVolumeActivity.DEFAULT_VALUE;
                            FileInfo data = items.get(selectedPosition).getData();
                            Intrinsics.checkNotNull(data);
                            AudioVolumeActivity.Launcher.start(activity, data.getFilePath());
                            break;
                        }
                        case "AUDIO_TAG_COVER": {
                            int flag = AudioCoverActivity.COMPANION;
                            FileInfo data = items.get(selectedPosition).getData();
                            Intrinsics.checkNotNull(data);
                            AudioCoverActivity.AudioCoverLauncher.start(activity, data.getFilePath());
                            break;
                        }
                        case "AUDIO_TAG_ZIP": {
                            int flag = AudioZipActivity.DEFAULT_VALUE;
                            FileInfo data = items.get(selectedPosition).getData();
                            Intrinsics.checkNotNull(data);
                            AudioZipActivity.Launcher.start(activity, data.getFilePath());
                            break;
                        }
                    }
                }
            }
        } else {
            // A row without data, or data without a path, throws NullPointerException here, so
            // neither activity call runs.
            FileInfo data = items.get(selectedPosition).getData();
            Intrinsics.checkNotNull(data);
            String filePath = data.getFilePath();
            Intrinsics.checkNotNull(filePath);
            activity.onConvertClick(filePath);
            
            FileInfo fileInfo2 = items.get(selectedPosition).getData();
            Intrinsics.checkNotNull(fileInfo2);
            String filePath2 = fileInfo2.getFilePath();
            Intrinsics.checkNotNull(filePath2);
            // Runs only after onConvertClick has returned, on the same path read again from the
            // same row.
            activity.generateImages(new File(filePath2));
        }
        // The Kotlin Function3 contract needs a return value, so Unit is returned in every branch.
        return Unit.INSTANCE;
    }
}
