package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.brameza.formatconver.databinding.ActivityGifFrameExtractionBinding;
import com.brameza.formatconver.ui.activity.image.GifFrameExtractionActivity;
import com.brameza.formatconver.ui.adapter.GifExtractImageAdapter;

import java.io.File;
import java.util.Arrays;

import app.ui.listener2.GifFrameItemClickHandler;
import media2.FolderPickerDialog;

/**
 * Runs once the frames FFmpeg extracted from the GIF into outPutDir are scanned: lists them in
 * name order (the %02d numbering) into extractedList, shows them in one row in bgRecyclerView and
 * the first one in the preview, which the previous/next buttons then step through.
 */
public final class FolderPickerCallback implements FolderPickerDialog.ActionCallback {
    public final GifFrameExtractionActivity activity;

    public FolderPickerCallback(GifFrameExtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanned() {
        GifFrameExtractionActivity activity = this.activity;
        // The scanner reports on its own thread; the list and views are changed on the UI thread.
        activity.runOnUiThread(() -> {
            activity.dismissLoading();
            // listFiles gives null when outPutDir is missing or unreadable. The list then stays
            // empty and no preview is loaded.
            File[] files = new File(activity.outPutDir).listFiles();
            // Cleared first so a second scan does not list the frames twice.
            activity.extractedList.clear();
            if (files != null) {
                // File order compares path text, so "02" sorts before "10" only because of the
                // zero padding.
                Arrays.sort(files);
                for (File file : files) {
                    activity.extractedList.add(file.getPath());
                }
            }
            ActivityGifFrameExtractionBinding binding = (ActivityGifFrameExtractionBinding) activity.getBinding();
            // One span per frame keeps all frames in a single row. GridLayoutManager rejects a
            // span count below 1, hence the floor for no frames.
            binding.bgRecyclerView.setLayoutManager(new GridLayoutManager(activity, Math.max(activity.extractedList.size(), 1)));
            GifExtractImageAdapter adapter = new GifExtractImageAdapter(activity);
            adapter.submitList(activity.extractedList);
            GifFrameItemClickHandler itemClick = new GifFrameItemClickHandler(activity);
            adapter.setOnItemClickListener((a, view, position) -> itemClick.invoke(a, view, position));
            activity.gifAdapter = adapter;
            binding.bgRecyclerView.setAdapter(adapter);
            // Reset so the previous/next buttons start from the frame shown in the preview.
            activity.frameIndex = 0;
            if (!activity.extractedList.isEmpty()) {
                // With no frames, outputName keeps whatever value it had before.
                activity.outputName = activity.extractedList.get(0);
                Glide.with(activity).load(activity.outputName).into(binding.videoView);
            }
        });
    }
}
