package utils;

/**
 * Sizes of the video crop screen: the largest width and height with the ratio of width × height
 * that fit inside maxWidth × maxHeight, e.g. 1920 × 1080 inside 1080 × 1920 gives 1080 × 607.5.
 */
public final class CropMath {
    private CropMath() {
    }

    public static float[] computeFitSize(float maxWidth, float maxHeight, float width, float height) {
        // A zero or negative side is returned unscaled, since dividing by it would give Infinity
        // or NaN.
        if (width <= 0 || height <= 0) {
            return new float[]{width, height};
        }
        // The smaller ratio keeps both sides inside, and a small source is scaled up to fill the
        // box.
        float scale = Math.min(maxWidth / width, maxHeight / height);
        return new float[]{width * scale, height * scale};
    }
}
