/*
 * Handles a click on a row of the conversion-type list. The clicked position picks an entry from
 * the activity's typeList, and that entry decides which screen opens. An entry whose type equals
 * "Img" opens the multiple-image list with the "FILE_TAG_IMAGE_PDF" tag. Any other entry opens the
 * file list screen and is passed to it.
 */
package com.brameza.formatconver.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;

import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileTypeItemClickListener extends Lambda implements Function3 {
    public final FileConversionTypeActivity activity;

    @Override
    public final Object invoke(Object adapter, Object view, Object p3) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
        View view2 = (View) view;
        // The third argument is the clicked position; the helper receives the adapter and view
        // with their parameter names and returns the position as an int index into typeList.
        int intValue = CommandListBuilder.intValueCheckingArgs((Number) p3, baseQuickAdapter, "adapter", view2, "view");
        FileConversionTypeActivity fileConversionTypeActivity = this.activity;
        // areEqual accepts null, so an entry with a null type goes to the file list branch instead
        // of throwing.
        if (Intrinsics.areEqual(fileConversionTypeActivity.typeList.get(intValue).getType(), "Img")) {
            int i = ImgListMultipleActivity.DEFAULT_POSITION;
            ImgListMultipleActivity.Companion.start(fileConversionTypeActivity, "FILE_TAG_IMAGE_PDF");
        } else {
            int i = FileListActivity.DEFAULT_INDEX;
            FileListActivity.Companion.start(fileConversionTypeActivity, fileConversionTypeActivity.typeList.get(intValue));
        }
        // Function3 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }

    public FileTypeItemClickListener(FileConversionTypeActivity fileConversionTypeActivity) {
        super(3);
        this.activity = fileConversionTypeActivity;
    }
}
