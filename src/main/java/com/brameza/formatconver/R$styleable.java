package com.brameza.formatconver;

/**
 * Each EasyPickerView_, RangeSlider_ and AlignTextView_ constant is an index into the matching int
 * array below, so the constants must stay in step with the order of that array.
 */
public final class R$styleable {
    public static final int AlignTextView_alignOnlyOneLine = 0;

    public static final int EasyPickerView_epvMaxShowNum = 0;
    public static final int EasyPickerView_epvRecycleMode = 1;
    public static final int EasyPickerView_epvTextColor = 2;
    public static final int EasyPickerView_epvTextMaxScale = 3;
    public static final int EasyPickerView_epvTextMinAlpha = 4;
    public static final int EasyPickerView_epvTextPadding = 5;
    public static final int EasyPickerView_epvTextSize = 6;

    /**
     * These indexes run 0 to 10 across the eleven entries of RangeSlider; reordering the array
     * without renumbering makes attributes read each other's values.
     */
    public static final int RangeSlider_leftThumbDrawable = 0;
    public static final int RangeSlider_leftThumbIndex = 1;
    public static final int RangeSlider_lineColor = 2;
    public static final int RangeSlider_lineHeight = 3;
    public static final int RangeSlider_maskColor = 4;
    public static final int RangeSlider_minSeparation = 5;
    public static final int RangeSlider_rightThumbDrawable = 6;
    public static final int RangeSlider_rightThumbIndex = 7;
    public static final int RangeSlider_thumbWidth = 8;
    public static final int RangeSlider_tickCount = 9;
    public static final int RangeSlider_values = 10;

    private R$styleable() {
    }

    /**
     * Single-entry array, so AlignTextView_alignOnlyOneLine can only be index 0.
     */
    public static final int[] AlignTextView = {2130968631};
    public static final int[] EasyPickerView = {2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001};
    public static final int[] RangeSlider = {2130969280, 2130969281, 2130969285, 2130969286, 2130969328, 2130969382, 2130969526, 2130969527, 2130969750, 2130969754, 2130969812};
}
