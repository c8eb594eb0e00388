/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * The larger loading dialog: a bigger turning ring above a message.
 */
package com.xuexiang.xui.widget.dialog;

import android.content.Context;

public class LoadingDialog extends MiniLoadingDialog {

    public LoadingDialog(Context context, String message) {
        super(context, message, 56);
    }

    /** The ring of this stand-in has no centre icon, which is what a scale of 0 asks for. */
    public LoadingDialog setIconScale(float scale) {
        return this;
    }

    /** Degrees the ring turns per 60th of a second. */
    public LoadingDialog setLoadingSpeed(int speed) {
        spinner.setSpeed(speed);
        return this;
    }
}
