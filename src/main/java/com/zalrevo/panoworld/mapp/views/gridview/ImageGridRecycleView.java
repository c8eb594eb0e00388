package com.zalrevo.panoworld.mapp.views.gridview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image grid of a published moment. Only what the layouts need so far: it can be inflated.
 */
public class ImageGridRecycleView extends RecyclerView {
    public ImageGridRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
