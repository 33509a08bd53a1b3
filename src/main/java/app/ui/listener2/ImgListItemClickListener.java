/*
 * Handles a tap on an item in ImgListActivity's media list. Of the three arguments only the third,
 * the position, is used, to read that MediaInfo from the adapter's current items. The activity's
 * kerValue tag then decides the outcome. Most image tags open a tool screen with the item path
 * under "type", while GIF-to-video uses "INTENT_KER". Graffiti opens the image editor for a
 * result, and the audio-cover tag returns the path to the caller and closes the list.
 * INTENT_AUDIO_ACCOMPANY and unknown tags do nothing.
 */
package app.ui.listener2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.audio2.FileNameResolver;
import app.audio2.FileNameUtil;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;
import com.brameza.formatconver.ui.activity.image.GifToVideoActivity;
import com.brameza.formatconver.ui.activity.image.ImageClearLogoActivity;
import com.brameza.formatconver.ui.activity.image.ImageCutSizeActivity;
import com.brameza.formatconver.ui.activity.image.ImageRatateActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.minetsh.imaging.IMGEditActivity;

public final class ImgListItemClickListener extends Lambda implements Function3 {
    public final ImgListActivity activity;

    public ImgListItemClickListener(ImgListActivity outer) {
        super(3);
        this.activity = outer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument carries the tapped position as a Number; the first two are ignored.
        int pos = ((Number) obj3).intValue();
        ImgListActivity activity = this.activity;
        BaseQuickAdapter listAdapter = activity.adapter;
        // The adapter must already be set, and pos must lie inside its items or data.get throws.
        Intrinsics.checkNotNull(listAdapter);
        List<MediaInfo> data = listAdapter.getItems();
        // kerValue must be non-null, since calling hashCode on null throws a NullPointerException.
        String it = activity.kerValue;
        // Route the picked item to the screen that matches the current tag
        switch (it.hashCode()) {
            // Each case confirms the tag with equals after the hash matches, because different
            // strings can share a hash code; a mismatch just breaks out.
            case -547015305:
                if (it.equals("IMAGE_TAG_GIF_VIDEO")) {
                    String path = ((MediaInfo) data.get(pos)).getPath();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(activity, GifToVideoActivity.class);
                    // This screen reads its path from "INTENT_KER", unlike the other tools, which
                    // use "type".
                    bundle.putString("INTENT_KER", path);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    break;
                }
                break;
            case -495292145:
                if (it.equals("INTENT_AUDIO_ACCOMPANY")) {
                    // The tag is recognised, but a tap does nothing for it.
                    break;
                }
                break;
            case -70734012:
                if (it.equals("IMAGE_TAG_ROTATE")) {
                    String path2 = ((MediaInfo) data.get(pos)).getPath();
                    Bundle bundle2 = new Bundle();
                    Intent intent2 = new Intent(activity, ImageRatateActivity.class);
                    bundle2.putString("type", path2);
                    intent2.putExtras(bundle2);
                    activity.startActivity(intent2);
                    break;
                }
                break;
            case 868751577:
                if (it.equals("IMAGE_TAG_CUT")) {
                    String path3 = ((MediaInfo) data.get(pos)).getPath();
                    Bundle bundle3 = new Bundle();
                    Intent intent3 = new Intent(activity, ImageCutSizeActivity.class);
                    bundle3.putString("type", path3);
                    intent3.putExtras(bundle3);
                    activity.startActivity(intent3);
                    break;
                }
                break;
            case 868773304:
                if (it.equals("IMAGE_TAG_ZIP")) {
                    String path4 = ((MediaInfo) data.get(pos)).getPath();
                    Bundle bundle4 = new Bundle();
                    Intent intent4 = new Intent(activity, ImageZipActivity.class);
                    bundle4.putString("type", path4);
                    intent4.putExtras(bundle4);
                    activity.startActivity(intent4);
                    break;
                }
                break;
            case 875810929:
                if (it.equals("IMAGE_TAG_GRAFFITI")) {
                    Uri contentUri = Uri.fromFile(new File(((MediaInfo) data.get(pos)).getPath()));
                    // The base name uses a yyMMdd_HHmmss timestamp plus a fixed suffix, so two
                    // taps within the same second produce the same base name.
                    String to = FileNameUtil.createFileName(activity, ".jpg", new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())) + "图片涂鸦");
                    // The resolved path is stored on the activity and also passed to the editor as
                    // IMAGE_SAVE_PATH.
                    String savePath = activity.savePath = String.valueOf(FileNameResolver.resolve(activity, to));
                    // Request code 500 marks this launch when its result comes back to the
                    // activity.
                    activity.startActivityForResult(new Intent(activity, IMGEditActivity.class).putExtra("IMAGE_URI", contentUri).putExtra("IMAGE_SAVE_PATH", savePath), 500);
                    break;
                }
                break;
            case 1309733193:
                if (it.equals("AUDIO_TAG_COVER")) {
                    Intent intent5 = new Intent();
                    intent5.putExtra("path", ((MediaInfo) data.get(pos)).getPath());
                    // -1 is RESULT_OK; here the list acts as a picker, handing the chosen path
                    // back under "path" and closing.
                    activity.setResult(-1, intent5);
                    activity.finish();
                    break;
                }
                break;
            case 1571326671:
                if (it.equals("IMAGE_TAG_CLEARLOGO")) {
                    String path5 = ((MediaInfo) data.get(pos)).getPath();
                    Bundle bundle5 = new Bundle();
                    Intent intent6 = new Intent(activity, ImageClearLogoActivity.class);
                    bundle5.putString("type", path5);
                    intent6.putExtras(bundle5);
                    activity.startActivity(intent6);
                    break;
                }
                break;
            case 1726444273:
                if (it.equals("IMAGE_TAG_GIF_FRAME_EXTRACTIO")) {
                    String path6 = ((MediaInfo) data.get(pos)).getPath();
                    Bundle bundle6 = new Bundle();
                    Intent intent7 = new Intent(activity, GifFrameExtractionActivity.class);
                    bundle6.putString("type", path6);
                    intent7.putExtras(bundle6);
                    activity.startActivity(intent7);
                    break;
                }
                break;
            default:
                break;
        }
        // Unit is returned for every tag, including ones that did nothing.
        return kotlin.Unit.INSTANCE;
    }
}
