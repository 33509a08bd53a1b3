/*
 * Keeps ImgShowListActivity in step with its ViewPager. When a page is selected it records the
 * index, the path of that MediaInfo and a file name taken from the path, then shows the name as
 * the title. The scroll callbacks do nothing.
 */
package app.ui.listener2;

import androidx.viewpager.widget.ViewPager;

import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityImgShowListBinding;
import com.brameza.formatconver.ui.activity.image.ImgShowListActivity;

import app.ui.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ImgPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImgShowListActivity activity;

    public ImgPageChangeListener(ImgShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int offset) {
    }

    @Override
    public final void onPageSelected(int position) {
        ImgShowListActivity act = this.activity;
        // currentIndex is written first because the list lookup below reads it back; the delete
        // and share actions later rely on it and on filePath.
        act.currentIndex = position;

        ArrayList<MediaInfo> mediaList = act.mediaList;
        // Throws if mediaList was never set.
        Intrinsics.checkNotNull(mediaList);

        Object item = mediaList.get(act.currentIndex);
        String path = ((MediaInfo) item).getPath();
        act.filePath = path;

        Intrinsics.checkNotNullParameter(path, "pathandname");
        int start = path.lastIndexOf("/");
        int end = path.lastIndexOf(".");

        // file name between the last '/' and the last '.'
        if (start != -1 && end != -1) {
            String substring = CommonUtils.substringBetween(start, 1, path, end, "substring(...)");
            act.fileName = substring;
        } else {
            // A path lacking either a '/' or a '.', such as a name with no extension, gives an
            // empty title.
            act.fileName = "";
        }

        ((ActivityImgShowListBinding) act.getBinding()).tvTitle.setText(act.fileName);
    }
}
