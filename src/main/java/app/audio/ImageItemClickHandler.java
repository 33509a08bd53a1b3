/*
 * Opens the image list viewer when an image row is tapped. It passes the fragment's whole media
 * list under INTENT_LIST and the tapped position under INTENT_POSITION. Only the third callback
 * argument, the position, is used.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImgShowListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ImageItemClickHandler extends Lambda implements Function3 {
    public final ImgListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int position = ((Number) obj3).intValue();
        ImgListFragment fragment = this.fragment;
        Context requireActivity = fragment.requireActivity();
        ArrayList<MediaInfo> mediaList = fragment.mediaList;
        Bundle bundle = new Bundle();
        Intent intent = new Intent(requireActivity, ImgShowListActivity.class);
        // The full list goes along with the position, so the index received refers to this same
        // list.
        bundle.putParcelableArrayList("INTENT_LIST", mediaList);
        bundle.putInt("INTENT_POSITION", position);
        intent.putExtras(bundle);
        requireActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public ImageItemClickHandler(ImgListFragment imgListFragment) {
        super(3);
        this.fragment = imgListFragment;
    }
}
