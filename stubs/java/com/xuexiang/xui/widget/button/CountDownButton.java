/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A button that, when its count-down is enabled, is disabled for 60 seconds after a tap and
 * shows the seconds left; cancelCountDown ends that early.
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CountDownButton extends Button {
    private static final int SECONDS = 60;
    private boolean mEnableCountDown = true;
    private CharSequence mText;
    private int mLeft;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (--mLeft <= 0) {
                cancelCountDown();
            } else {
                setText(mLeft + "s");
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableCountDown(boolean enable) {
        mEnableCountDown = enable;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mEnableCountDown && isEnabled() && mLeft == 0) {
            mText = getText();
            mLeft = SECONDS;
            setEnabled(false);
            setText(mLeft + "s");
            postDelayed(mTick, 1000);
        }
        return handled;
    }

    public void cancelCountDown() {
        removeCallbacks(mTick);
        if (mText != null) {
            setText(mText);
            setEnabled(true);
        }
        mLeft = 0;
        mText = null;
    }
}
