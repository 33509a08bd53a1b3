/*
 * Opens the single-image screen when the image adapter reports an edit. It passes only that
 * image's path as the INTENT_KER extra, and the fragment starts the screen.
 */
package app.audio;

import android.content.Intent;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.ui.activity.image.ImgShowActivity;
import com.brameza.formatconver.ui.adapter.WorkImgsAdapter;

public final class ImageOpenListener implements WorkImgsAdapter.ImgsEditListener {
    public final ImgListFragment fragment;

    @Override
    public final void onEdit(MediaInfo mediaInfo) {
        ImgListFragment f = fragment;
        Intent intent = new Intent(f.getContext(), ImgShowActivity.class);
        // Unlike ImageItemClickHandler, this sends only the path, not the whole list or a
        // position.
        intent.putExtra("INTENT_KER", mediaInfo.getPath());
        f.startActivity(intent);
    }

    public ImageOpenListener(ImgListFragment imgListFragment) {
        fragment = imgListFragment;
    }
}
