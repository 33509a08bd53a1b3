/*
 * Holds colour-appearance viewing parameters, computed once into DEFAULT by the static block. The
 * inputs are the white point, conversion matrix and background luminance from CoroutineBuilders.
 * The block turns the white point into channel responses, then derives a degree of adaptation,
 * per-channel factors, a luminance factor and induction terms. The constructor stores the
 * rgbDFactors array reference as given, without copying it.
 */
package app.util;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundImpact;
    public final float chromaticInductionFactor;
    public final float[] rgbDFactors;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float zExponent;

    // Default conditions derived from the white point and the background luminance.
    static {
        float[] whitePoint = CoroutineBuilders.whitePoint;
        float adaptingLuminance = (float) (CoroutineBuilders.backgroundLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = CoroutineBuilders.conversionMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Each channel's white response is the dot product of one matrix row with the white point
        // (x, y, z).
        float redWhite = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float greenWhite = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float blueWhite = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        float surroundOffset;
        float surroundBase;
        if (1.0F >= 0.9) {
            surroundOffset = 0.100000046F;
            surroundBase = 0.59F;
        } else {
            surroundOffset = 0.12999998F;
            surroundBase = 0.525F;
        }
        float surround = surroundOffset + surroundBase;
        // This is the degree of adaptation, clamped to the range 0 to 1 below. At an adapting
        // luminance of 0 it is 1 − 0.2778·e^(−42/92) ≈ 0.824.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends full adaptation (100 divided by the channel's white response) with no
        // adaptation (1) by degree. A degree of 1 gives 100/white, and a degree of 0 gives 1.
        float[] rgbD = {100.0F / redWhite * degree + 1.0F - degree, 100.0F / greenWhite * degree + 1.0F - degree, 100.0F / blueWhite * degree + 1.0F - degree};
        // k = 1/(5L + 1). At L = 0, k⁴ is 1 and its complement is 0, so the luminance factor is 0.
        // As L grows, k⁴ shrinks and the cube-root term dominates.
        float kFactor = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float kFactor4 = kFactor * kFactor * kFactor * kFactor;
        float kFactor4Complement = 1.0F - kFactor4;
        float luminance = 0.1F * kFactor4Complement * kFactor4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + kFactor4 * adaptingLuminance;
        // Background luminance is taken relative to the white Y. For example, a ratio of 0.2 gives
        // z = √0.2 + 1.48 ≈ 1.927 and induction = 0.725 / 0.2^0.2 ≈ 1.000.
        float ratio = CoroutineBuilders.backgroundLuminance() / whitePoint[1];
        double ratioValue = ratio;
        float z = (float) Math.sqrt(ratioValue) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratioValue, 0.2);
        float[] rgbA = new float[3];
        // Each adapted white response is the channel's factor times the luminance factor times its
        // white response, divided by 100 and raised to the power 0.42.
        rgbA[0] = (float) Math.pow(rgbD[0] * luminance * redWhite / 100.0, 0.42);
        rgbA[1] = (float) Math.pow(rgbD[1] * luminance * greenWhite / 100.0, 0.42);
        float blueAdapted = (float) Math.pow(rgbD[2] * luminance * blueWhite / 100.0, 0.42);
        rgbA[2] = blueAdapted;
        float redAdapted = rgbA[0];
        float greenAdapted = rgbA[1];
        // The achromatic response weights the compressed red, green and blue responses 2 : 1 :
        // 0.05 and scales the sum by induction. The same induction value fills both induction
        // fields, and the chromatic induction factor is fixed at 1.
        DEFAULT = new ViewingConditions(ratio,
                (400.0F * blueAdapted / (blueAdapted + 27.13F) * 0.05F
                + (redAdapted * 400.0F / (redAdapted + 27.13F) * 2.0F + greenAdapted * 400.0F / (greenAdapted + 27.13F))) * induction, induction, induction, surround, 1.0F,
                rgbD, luminance, (float) Math.pow(luminance, 0.25), z);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInduction, float chromaticInduction, float surroundImpact, float chromaticInductionFactor, float[] rgbDFactors, float luminanceFactor, float fourthRootLuminance, float zExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.rgbDFactors = rgbDFactors;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.zExponent = zExponent;
    }
}
