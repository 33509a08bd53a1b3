/*
 * Kotlin item-click lambda for the file list. It opens the tapped file with the intent that
 * FileOpenHelper.openIntent builds from the host activity and the file's path.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import command.CommandListBuilder;
import app.common.FileOpenHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.fragment.FileListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkFileOpenClickListener extends Lambda implements Function3 {
    public final FileListFragment fragment;

    public WorkFileOpenClickListener(FileListFragment fileListFragment) {
        super(3);
        this.fragment = fileListFragment;
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapterArg;
        // The position is used as an index into the fragment's mediaList, so that list must match
        // the adapter's row order.
        int position = CommandListBuilder.checkedIntValue((Number) positionArg, baseQuickAdapter, "adapter", (View) viewArg, "view");
        FileListFragment fileListFragment = this.fragment;
        FragmentActivity activity = fileListFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The intent is started through fragment.startActivity, which, like requireActivity above,
        // needs the fragment to be attached.
        fileListFragment.startActivity(FileOpenHelper.openIntent(activity, fileListFragment.mediaList.get(position).getPath()));
        return Unit.INSTANCE;
    }
}
