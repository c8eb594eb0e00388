/*
 * Adds ImageAction, a title-bar Action that returns a drawable and null text. A subclass passes
 * the icon resource to the constructor and implements the rest of Action.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

/**
 * The app's title bar: XUI's, with actions shown as images.
 */
public class TitleBar extends com.xuexiang.xui.widget.actionbar.TitleBar {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(@DrawableRes int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
