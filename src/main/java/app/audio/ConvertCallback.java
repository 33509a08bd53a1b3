/*
 * Receives the converter's callbacks for one extraction job and turns each into UI work for the
 * owning fragment. Errors and progress are posted as coroutines on the main dispatcher in the
 * fragment's lifecycle scope, and completion opens a folder picker at a fixed folder path. The
 * fragment, the full item list and the shared counter are only passed on to ProgressCoroutine and
 * FolderPickedCallback.
 */
package app.audio;

import androidx.lifecycle.LifecycleOwnerKt;

import app.format.bracket.FfmpegRunner;
import app.util.CoroutineBuilders;
import com.brameza.formatconver.bean.MediaInfo;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import media2.FolderPickerDialog;

import java.util.List;

public final class ConvertCallback implements FfmpegRunner.ConvertListener {
    /**
     * The same counter instance is held by every item's callback; this class reads and forwards it
     * but never changes it.
     */
    public final Ref.IntRef counter;
    public final VideoExtractAudioFragment fragment;
    public final List<MediaInfo> items;

    public ConvertCallback(VideoExtractAudioFragment fragment, List list, Ref.IntRef indexRef) {
        this.fragment = fragment;
        this.counter = indexRef;
        this.items = list;
    }

    @Override
    public final void onError() {
        VideoExtractAudioFragment videoExtractAudioFragment = this.fragment;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoExtractAudioFragment), MainDispatcherLoader.dispatcher, new ProcessingCoroutine(videoExtractAudioFragment, null), 2);
    }

    @Override
    public final void onProgress(int i) {
        VideoExtractAudioFragment videoExtractAudioFragment = this.fragment;
        // The percentage i is captured with the shared counter, so the loading text can show both
        // the item number and its progress.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoExtractAudioFragment), MainDispatcherLoader.dispatcher, new ProgressCoroutine(videoExtractAudioFragment, this.counter, i, null), 2);
    }

    @Override
    public final void onFinish() {
        new FolderPickerDialog(this.fragment.requireActivity(), "/storage/emulated/0/Music/Conver", new FolderPickedCallback(this.fragment, this.items, this.counter));
    }
}
