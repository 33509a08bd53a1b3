/*
 * Handles the clicks of the video multi-select list screen, with which choosing the action for the
 * stored VideoMultiListActivity. Value 0 switches the title bar into search mode, 1 closes the
 * screen, 2 toggles select-all over the adapter's items, and any other value opens
 * PhoneVideoFileListActivity with the screen's intent tag. The select-all toggle keeps four things
 * in step: the activity's isAllChecked flag, each MediaInfo's select flag, the check icon and the
 * count label.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.convert.StrConcat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.R;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ActivityVideoListBinding;
import com.brameza.formatconver.ui.activity.PhoneVideoFileListActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VideoMultiListClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so the action of a given instance never changes.
     */
    public final int which;
    public final VideoMultiListActivity activity;

    public VideoMultiListClickListener(VideoMultiListActivity videoMultiListActivity, int i) {
        this.which = i;
        this.activity = videoMultiListActivity;
    }

    @Override
    public final void onClick(View view) {
        List items;
        int i2 = this.which;
        VideoMultiListActivity videoMultiListActivity2 = this.activity;
        switch (i2) {
            case 0:
                int i3 = VideoMultiListActivity.PAGE_SIZE;
                // Search mode shows the search field and close button and hides the title, search,
                // help, sort and file controls (setVisibility 0 is VISIBLE, 8 is GONE); nothing
                // here clears or focuses the field.
                Intrinsics.checkNotNullParameter(videoMultiListActivity2, "this$0");
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).etSearch.setVisibility(0);
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).btnClose.setVisibility(0);
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).tvTitle.setVisibility(8);
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).btnSearch.setVisibility(8);
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).btnHelp.setVisibility(8);
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).sortImgLay.setVisibility(8);
                ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).btnFile.setVisibility(8);
                return;
            case 1:
                int i4 = VideoMultiListActivity.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(videoMultiListActivity2, "this$0");
                videoMultiListActivity2.finish();
                return;
            case 2:
                int i5 = VideoMultiListActivity.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(videoMultiListActivity2, "this$0");
                BaseQuickAdapter baseQuickAdapter = videoMultiListActivity2.adapter;
                // checkNotNull throws if the adapter has not been set yet, so this action needs
                // the list adapter to exist before it is clicked.
                Intrinsics.checkNotNull(baseQuickAdapter);
                items = baseQuickAdapter.getItems();
                // When everything is already checked, this branch unchecks each item and returns;
                // otherwise the break falls through to the select-all code after the switch, and
                // that break is the only path that reaches it.
                if (videoMultiListActivity2.isAllChecked) {
                    videoMultiListActivity2.isAllChecked = false;
                    ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).tvCheck.setBackgroundDrawable(videoMultiListActivity2.getResources().getDrawable(R.drawable.mv_none2));
                    int size = items.size();
                    for (int i6 = 0; i6 < size; i6++) {
                        ((MediaInfo) items.get(i6)).setSelect(false);
                    }
                    RecyclerView.Adapter adapter = videoMultiListActivity2.adapter;
                    Intrinsics.checkNotNull(adapter);
                    // A full refresh is used because every row's select flag may have changed.
                    adapter.notifyDataSetChanged();
                    TextView textView = ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).tvNumber;
                    // The count is read back from getCheckedItems rather than assumed to be zero,
                    // and passed with the suffix 个.
                    StrConcat.setCountText(((ArrayList) videoMultiListActivity2.getCheckedItems()).size(), "个", textView);
                    return;
                }
                break;
            default:
                int i7 = VideoMultiListActivity.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(videoMultiListActivity2, "this$0");
                // intentTag is forwarded under the key INTENT_KER; a null tag is stored as null.
                String str = videoMultiListActivity2.intentTag;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(videoMultiListActivity2, PhoneVideoFileListActivity.class);
                bundle.putString("INTENT_KER", str);
                intent.putExtras(bundle);
                videoMultiListActivity2.startActivity(intent);
                return;
        }
        // Reached only from case 2 when isAllChecked was false; it mirrors the uncheck branch,
        // with the flag, the icon and every item set the other way.
        videoMultiListActivity2.isAllChecked = true;
        ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).tvCheck.setBackgroundDrawable(videoMultiListActivity2.getResources().getDrawable(R.drawable.mv_selected2));
        int size = items.size();
        for (int i8 = 0; i8 < size; i8++) {
            ((MediaInfo) items.get(i8)).setSelect(true);
        }
        RecyclerView.Adapter adapter = videoMultiListActivity2.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        TextView textView = ((ActivityVideoListBinding) videoMultiListActivity2.getBinding()).tvNumber;
        StrConcat.setCountText(((ArrayList) videoMultiListActivity2.getCheckedItems()).size(), "个", textView);
    }
}
