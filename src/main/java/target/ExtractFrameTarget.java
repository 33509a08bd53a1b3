package target;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.brameza.formatconver.databinding.ItemVideoExtractFrameBinding;

/**
 * Glide target of one frame cell of the frame-extraction strip: the decoded, cropped and rounded bitmap is set on the
 * cell's image view.
 */
public final class ExtractFrameTarget extends BitmapImageViewTarget {
    /**
     * Kept beside the image view; the target itself only sets the bitmap on the view.
     */
    public final ItemVideoExtractFrameBinding binding;

    public ExtractFrameTarget(ItemVideoExtractFrameBinding binding, ImageView view) {
        // BitmapImageViewTarget sets the loaded bitmap on view.
        super(view);
        this.binding = binding;
    }
}
