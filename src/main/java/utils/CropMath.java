package utils;

/** Size arithmetic of the crop-size screen. */
public final class CropMath {

    private CropMath() {
    }

    /**
     * The largest size of width x height's aspect that fits in boxWidth x boxHeight, as
     * {width, height}; a zero size gives zeros.
     */
    public static float[] computeFitSize(float boxWidth, float boxHeight, float width, float height) {
        if (width <= 0f || height <= 0f) {
            return new float[]{0f, 0f};
        }
        float scale = Math.min(boxWidth / width, boxHeight / height);
        return new float[]{width * scale, height * scale};
    }
}
