package com.brameza.formatconver.ui.activity.video;

import com.brameza.formatconver.view.DragScaleView;

public final class ThirdAreaChangeListener implements DragScaleView.DragListener {
    /**
     * Box changes are ignored; saveVideo reads the box position itself.
     */
    @Override
    public final void onDragChanged() {}
}
