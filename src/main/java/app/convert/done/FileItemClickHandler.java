/*
 * Item-click lambda for FileListActivity that starts the intent FileOpenHelper.openIntent builds
 * from the tapped media entry's path.
 */
package app.convert.done;

import android.view.View;

import app.common.FileOpenHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.FileListActivity;
import command.CommandListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * 文件列表点击处理Lambda
 */
public final class FileItemClickHandler extends Lambda implements Function3 {

    public final FileListActivity activity;

    public FileItemClickHandler(FileListActivity fileListActivity) {
        super(3);
        this.activity = fileListActivity;
    }

    @Override
    public Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) adapterArg;
        View view = (View) viewArg;
        // The boxed position from the adapter callback becomes an int index into
        // activity.mediaList, not into the adapter's own data.
        int pos = CommandListBuilder.toPosition((Number) positionArg, adapter, "adapter", view, "view");
        activity.startActivity(FileOpenHelper.openIntent(activity, activity.mediaList.get(pos).getPath()));
        // Unit.INSTANCE is returned because the Kotlin Function3 this lambda implements returns
        // Unit.
        return Unit.INSTANCE;
    }
}
