/*
 * Listens to a save of an M3U8 stream and passes its events to the activity. Progress and error
 * reports become SaveProgressTask and SaveVideosErrorTask coroutines, launched in the activity's
 * lifecycle scope on the main dispatcher. UI updates therefore run on the main thread and stop
 * once the activity is destroyed. onFinish opens a FolderPickerDialog for the stored url.
 */
package app.convert.done;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;
import media2.FolderPickerDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 保存 M3U8 视频过程中的回调
 */
public final class VideoM3u8Callback implements FfmpegRunner.ConvertListener {

    public final M3u8OnLineActivity activity;
    /**
     * The stream address, passed on unchanged to the folder picker when the save finishes.
     */
    public final String url;

    public VideoM3u8Callback(M3u8OnLineActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * 失败时在主线程关闭加载提示并提示失败
     */
    @Override
    public void onError() {
        M3u8OnLineActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // The main dispatcher moves the UI work off the caller's thread; launching in the
        // lifecycle scope drops it if the activity has already been destroyed.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new SaveVideosErrorTask(activity, null));
    }

    /**
     * 完成后打开目录选择对话框
     */
    @Override
    public void onFinish() {
        // Unlike the other two callbacks, this one does not switch to the main dispatcher, so it
        // builds the dialog on whatever thread calls onFinish.
        M3u8OnLineActivity activity = this.activity;
        String str = this.url;
        // The same url goes to the picker and to its ConvertDoneTask, so both refer to the same
        // stream.
        new FolderPickerDialog(activity, str, new ConvertDoneTask(0, activity, str));
    }

    /**
     * 在主线程更新进度提示
     * @param progress 当前进度
     */
    @Override
    public void onProgress(int progress) {
        M3u8OnLineActivity activity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // Each progress report gets its own coroutine that carries its value, so reports are shown
        // in the order the main dispatcher runs them.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new SaveProgressTask(activity, progress, null));
    }
}
