package utils;

/**
 * Sizes for the crop editor's preview.
 */
public final class CropMath {

    private CropMath() {
    }

    /**
     * The largest size with the aspect of width x height that fits in boxWidth x boxHeight, as
     * {width, height}; for example 1920x1080 in a 1080x1920 box gives 1080x607.5.
     */
    public static float[] computeFitSize(float boxWidth, float boxHeight, float width, float height) {
        if (width <= 0f || height <= 0f) {
            return new float[]{boxWidth, boxHeight};
        }
        float scale = Math.min(boxWidth / width, boxHeight / height);
        return new float[]{width * scale, height * scale};
    }
}
