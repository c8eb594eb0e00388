package com.zalrevo.panoworld.mapp.views.imagegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Nine-grid of a moment's images. Only what the layouts need so far: it can be inflated.
 */
public class ImageGridView extends FrameLayout {
    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
