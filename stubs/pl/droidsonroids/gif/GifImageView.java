package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stands in for android-gif-drawable's GifImageView: an ImageView that shows a GifDrawable (which
 * animates itself).
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, a GIF src in attrs is not decoded here.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
