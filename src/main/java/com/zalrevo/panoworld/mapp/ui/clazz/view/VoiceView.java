package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A voice clip (play icon and length). Only what the layouts need so far: it can be inflated.
 */
public class VoiceView extends LinearLayout {
    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
