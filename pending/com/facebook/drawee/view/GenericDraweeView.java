/*
 * Reads the GenericDraweeHierarchy XML attributes of a view into a GenericDraweeHierarchyBuilder,
 * works out the extra drawables and rounding settings those attributes imply, and installs the
 * resulting hierarchy and aspect ratio on the view. Every constructor calls inflateHierarchy once
 * the superclass is set up, so a view made in code or from a layout goes through the same path.
 * Inside inflateHierarchy, attribute values are first gathered into local variables and builder
 * fields. They are combined only after the attribute loop, because the auto-rotate wrap, the
 * per-corner radii and the overlay check each depend on values that may arrive in any order in the
 * TypedArray.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import java.util.Arrays;
import java.util.Iterator;

@Deprecated
public class GenericDraweeView extends DraweeView<GenericDraweeHierarchy> {
    /**
     * Each constructor runs inflateHierarchy after super, so the hierarchy is installed whichever constructor
     * inflates the view. With null attrs every builder field keeps its default.
     */
    public GenericDraweeView(Context context) {
        super(context);
        inflateHierarchy(context, (AttributeSet)null);
    }

    public GenericDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    public GenericDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateHierarchy(context, attrs);
    }

    // Builds the drawee hierarchy from the XML attributes and installs it on this view.
    public final void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
        Resources resources = context.getResources();
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(resources);
        // Zero means no rotation; the wrap after the loop happens only for a positive interval.
        int progressBarAutoRotateInterval = 0;
        boolean roundAsCircle = false;
        // Held in pixels; it stays 0 unless the roundedCornerRadius attribute is given, and the
        // corner radii are written only when it ends above 0.
        int roundedCornerRadius = 0;
        // All eight side flags default to true, so an unspecified corner is rounded; a corner ends
        // up rounded only when both its left/right flag and its start/end flag stay true.
        boolean roundTopLeft = true;
        boolean roundTopRight = true;
        boolean roundBottomLeft = true;
        boolean roundBottomRight = true;
        boolean roundTopStart = true;
        boolean roundTopEnd = true;
        boolean roundBottomStart = true;
        boolean roundBottomEnd = true;

        // These are the resolved physical corner flags; they keep their true defaults when attrs
        // is null, and then the radius stays 0 so they are never read.
        boolean roundTopLeft2 = true;
        boolean roundTopRight2 = true;
        boolean roundBottomRight2 = true;
        boolean roundBottomLeft2 = true;

        if (attrs != null) {
            // The TypedArray holds only the attributes declared in the GenericDraweeHierarchy
            // styleable, and it must be recycled, which the finally block does.
            TypedArray gdhAttrs = context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy);

            try {
                int indexCount = gdhAttrs.getIndexCount();

                // getIndexCount and getIndex walk only the attributes actually set, so builder
                // fields with no matching attribute keep the values the builder started with.
                for (int i = 0; i < indexCount; ++i) {
                    int index = gdhAttrs.getIndex(i);
                    if (index == R.styleable.GenericDraweeHierarchy_actualImageScaleType) {
                        builder.mActualImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_placeholderImage) {
                        builder.mPlaceholderImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_pressedStateOverlayImage) {
                        Drawable pressedStateOverlayDrawable = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                        if (pressedStateOverlayDrawable == null) {
                            builder.mPressedStateOverlay = null;
                        } else {
                            // Putting the drawable in a StateListDrawable under the pressed state
                            // alone means the overlay is drawn only while the view is pressed; a
                            // null drawable clears any pressed overlay instead.
                            StateListDrawable stateDrawable = new StateListDrawable();
                            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedStateOverlayDrawable);
                            builder.mPressedStateOverlay = stateDrawable;
                        }
                    } else if (index == R.styleable.GenericDraweeHierarchy_progressBarImage) {
                        builder.mProgressBarImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_fadeDuration) {
                        builder.mFadeDuration = gdhAttrs.getInt(index, 0);
                    } else if (index == R.styleable.GenericDraweeHierarchy_viewAspectRatio) {
                        builder.mDesiredAspectRatio = gdhAttrs.getFloat(index, 0.0F);
                    } else if (index == R.styleable.GenericDraweeHierarchy_placeholderImageScaleType) {
                        builder.mPlaceholderImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_retryImage) {
                        builder.mRetryImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_retryImageScaleType) {
                        builder.mRetryImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_failureImage) {
                        builder.mFailureImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_failureImageScaleType) {
                        builder.mFailureImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_progressBarImageScaleType) {
                        builder.mProgressBarImageScaleType = GenericDraweeHierarchyInflater.getScaleTypeFromXml(gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
                        // Kept in a local rather than on the builder because the rotation wrap
                        // also needs mProgressBarImage, which may be read later in this same loop.
                        progressBarAutoRotateInterval = gdhAttrs.getInteger(index, progressBarAutoRotateInterval);
                    } else if (index == R.styleable.GenericDraweeHierarchy_backgroundImage) {
                        builder.mBackground = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                    } else if (index == R.styleable.GenericDraweeHierarchy_overlayImage) {
                        Drawable overlay = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, index);
                        if (overlay == null) {
                            builder.mOverlays = null;
                        } else {
                            // Replaces the builder's overlay list with a one-element list; a null
                            // drawable clears the list instead.
                            builder.mOverlays = Arrays.asList(new Drawable[]{overlay});
                        }
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundAsCircle) {
                        roundAsCircle = gdhAttrs.getBoolean(index, roundAsCircle);
                        // roundAsCircle is written to the RoundingParams at once, while the corner
                        // flags and radius are only combined after the loop.
                        GenericDraweeHierarchyInflater.getRoundingParams(builder).mRoundAsCircle = roundAsCircle;
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundedCornerRadius) {
                        // getDimensionPixelSize turns the dimension into whole pixels, e.g. 8dp
                        // becomes 16 at density 2.
                        roundedCornerRadius = gdhAttrs.getDimensionPixelSize(index, roundedCornerRadius);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundTopLeft) {
                        roundTopLeft = gdhAttrs.getBoolean(index, roundTopLeft);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundTopRight) {
                        roundTopRight = gdhAttrs.getBoolean(index, roundTopRight);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundBottomLeft) {
                        roundBottomLeft = gdhAttrs.getBoolean(index, roundBottomLeft);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundBottomRight) {
                        roundBottomRight = gdhAttrs.getBoolean(index, roundBottomRight);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundTopStart) {
                        roundTopStart = gdhAttrs.getBoolean(index, roundTopStart);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundTopEnd) {
                        roundTopEnd = gdhAttrs.getBoolean(index, roundTopEnd);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundBottomStart) {
                        roundBottomStart = gdhAttrs.getBoolean(index, roundBottomStart);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundBottomEnd) {
                        roundBottomEnd = gdhAttrs.getBoolean(index, roundBottomEnd);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundWithOverlayColor) {
                        RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(builder);
                        roundingParams.mOverlayColor = gdhAttrs.getColor(index, 0);
                        // An overlay color also sets mRoundingMethod to OVERLAY_COLOR; no other branch here does.
                        roundingParams.mRoundingMethod = RoundingParams.RoundingMethod.OVERLAY_COLOR;
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundingBorderWidth) {
                        RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(builder);
                        float borderWidth = (float)gdhAttrs.getDimensionPixelSize(index, 0);
                        // Preconditions.checkArgument fails with this message for a negative
                        // width, which ends inflation before any hierarchy is set; the finally
                        // block still recycles the array.
                        Preconditions.checkArgument(borderWidth >= 0.0F, "the border width cannot be < 0");
                        roundingParams.mBorderWidth = borderWidth;
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundingBorderColor) {
                        GenericDraweeHierarchyInflater.getRoundingParams(builder).mBorderColor = gdhAttrs.getColor(index, 0);
                    } else if (index == R.styleable.GenericDraweeHierarchy_roundingBorderPadding) {
                        RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(builder);
                        float padding = (float)gdhAttrs.getDimensionPixelSize(index, 0);
                        Preconditions.checkArgument(padding >= 0.0F, "the padding cannot be < 0");
                        roundingParams.mPadding = padding;
                    }
                }
            } finally {
                // Runs whether or not an attribute branch threw, so the TypedArray is recycled on
                // every path and the corner flags are resolved.
                gdhAttrs.recycle();
                // start/end corners map to left/right depending on the layout direction
                if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                    // In this branch, taken for layout direction 1, a left corner pairs with the
                    // end flag and a right corner with the start flag; e.g. roundTopLeft true and
                    // roundTopEnd false give roundTopLeft2 false.
                    roundTopLeft2 = roundTopLeft && roundTopEnd;
                    roundTopRight2 = roundTopRight && roundTopStart;
                    roundBottomRight2 = roundBottomRight && roundBottomStart;
                    roundBottomLeft2 = roundBottomLeft && roundBottomEnd;
                } else {
                    // Here start is the left side: with roundTopStart false, the top-left radius
                    // becomes 0 even when roundTopLeft is true.
                    roundTopLeft2 = roundTopLeft && roundTopStart;
                    roundTopRight2 = roundTopRight && roundTopEnd;
                    roundBottomRight2 = roundBottomRight && roundBottomEnd;
                    roundBottomLeft2 = roundBottomLeft && roundBottomStart;
                }
            }
        }

        // Done after the loop so the result does not depend on whether progressBarImage or
        // progressBarAutoRotateInterval came first; the image is replaced by an AutoRotateDrawable
        // that wraps it.
        if (builder.mProgressBarImage != null && progressBarAutoRotateInterval > 0) {
            builder.mProgressBarImage = new AutoRotateDrawable(builder.mProgressBarImage, progressBarAutoRotateInterval);
        }

        if (roundedCornerRadius > 0) {
            RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(builder);
            float topLeftRadius = roundTopLeft2 ? (float)roundedCornerRadius : 0.0F;
            float topRightRadius = roundTopRight2 ? (float)roundedCornerRadius : 0.0F;
            float bottomRightRadius = roundBottomRight2 ? (float)roundedCornerRadius : 0.0F;
            float bottomLeftRadius = roundBottomLeft2 ? (float)roundedCornerRadius : 0.0F;
            // An existing radii array on the RoundingParams is reused and overwritten in full; a
            // new one is allocated only when none is set.
            if (roundingParams.mCornersRadii == null) {
                roundingParams.mCornersRadii = new float[8];
            }

            // The eight entries hold an x and y radius for each corner in the order top-left,
            // top-right, bottom-right, bottom-left, and both values of a pair get the same radius;
            // e.g. radius 16 with only the top corners enabled yields 16,16,16,16,0,0,0,0.
            float[] corners = roundingParams.mCornersRadii;
            corners[1] = topLeftRadius;
            corners[0] = topLeftRadius;
            corners[3] = topRightRadius;
            corners[2] = topRightRadius;
            corners[5] = bottomRightRadius;
            corners[4] = bottomRightRadius;
            corners[7] = bottomLeftRadius;
            corners[6] = bottomLeftRadius;
        }
        FrescoSystrace.isTracing();
        // The aspect ratio is applied to the view itself, before the hierarchy is built from the
        // same builder.
        this.setAspectRatio(builder.mDesiredAspectRatio);
        if (builder.mOverlays != null) {
            Iterator<Drawable> overlays = builder.mOverlays.iterator();

            // overlays must not be null
            while (overlays.hasNext()) {
                Drawable overlay = overlays.next();
                if (overlay == null) {
                    // Thrown before setHierarchy, so a null entry leaves no new hierarchy
                    // installed.
                    throw new NullPointerException();
                }
            }
        }
        // The builder is read only now, after every attribute and derived value has been written
        // to it.
        this.setHierarchy(new GenericDraweeHierarchy(builder));
        FrescoSystrace.isTracing();
    }
}
