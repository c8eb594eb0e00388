package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's title bar, an extension of XUI's. Only what the layouts need so far: it can be inflated.
 */
public class TitleBar extends com.xuexiang.xui.widget.actionbar.TitleBar {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
