/*
 * Shows MediaInfo items as rows with a bold name, a thumbnail and one detail line. The detail line
 * holds the extension, the modification date and the size, separated by " | ". Every bind takes
 * its Context from the row's own view, because the adapter stores none.
 */
package com.brameza.formatconver.ui.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brameza.formatconver.base.BaseBindingQuickAdapter;
import com.brameza.formatconver.bean.MediaInfo;
import com.brameza.formatconver.databinding.ItemVideoBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import text.StringExt;

import util.ToastHolder;

public final class ImgAdapter extends BaseBindingQuickAdapter<Object, ItemVideoBinding> {
    
    @Override
    public final void onBindViewHolder(BaseBindingQuickAdapter.BindingViewHolder viewHolder, int i, Object o) {
        BaseBindingQuickAdapter.BindingViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BindingViewHolder) viewHolder;
        MediaInfo dashboardData = (MediaInfo) o;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        View view = bindingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ItemVideoBinding itemVideoBinding = (ItemVideoBinding) ToastHolder.getBinding(view, ItemVideoBinding.class);
        Intrinsics.checkNotNull(dashboardData);
        itemVideoBinding.viewName.setText(dashboardData.getDisplayName());
        TextView textView = itemVideoBinding.viewElse;
        String path = dashboardData.getPath();
        String path2 = dashboardData.getPath();
        // Extension after the last "." from StringExt.lastIndexOf. A -1 result shows the whole
        // path.
        String substring = path.substring(StringExt.lastIndexOf(path2, ".", 6) + 1, dashboardData.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // The date is stored in seconds and multiplied by 1000 for Date, so 2 s becomes 2,000 ms.
        // This gives text such as "jpg | yyyy/MM/dd | 1.2 MB".
        textView.setText(substring + " | " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(dashboardData.getLastModified() * 1000)) + " | " + Formatter.formatFileSize(view.getContext(), dashboardData.getSize()));
        itemVideoBinding.viewName.getPaint().setFakeBoldText(true);
        // Logs every bound path under the tag "VideoAdapter".
        Log.i("VideoAdapter", "item=" + dashboardData.getPath());
        // The media path itself is the image source, cropped and rounded at radius 16. The same
        // resource serves as both error and placeholder image, so a failed load looks the same as
        // one still loading.
        Glide.with(view.getContext()).load(dashboardData.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(2131624129).placeholder(2131624129).into(itemVideoBinding.viewImg);
    }
}
