package com.zalrevo.panoworld.mapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring that shows a lesson's download progress.
 */
public class CircleProgressView extends View {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
