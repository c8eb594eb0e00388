package com.zalrevo.panoworld.mapp.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring that shows a lesson's download progress (0 to 100, through setProgress(float)).
 */
public class CircleProgressView extends com.xuexiang.xui.widget.progress.CircleProgressView {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
