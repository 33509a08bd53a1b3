package target;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.brameza.formatconver.databinding.ItemVideoExtractImageBinding;

/**
 * Glide target of one image cell of the extracted-frames grid: the decoded, cropped and rounded bitmap is set on the
 * cell's image view.
 */
public final class ExtractImageTarget extends BitmapImageViewTarget {
    /**
     * Kept beside the image view; the target itself only sets the bitmap on the view.
     */
    public final ItemVideoExtractImageBinding binding;

    public ExtractImageTarget(ItemVideoExtractImageBinding binding, ImageView view) {
        // BitmapImageViewTarget sets the loaded bitmap on view.
        super(view);
        this.binding = binding;
    }
}
