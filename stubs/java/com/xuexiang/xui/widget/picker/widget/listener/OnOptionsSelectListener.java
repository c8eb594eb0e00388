/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View v, int options1, int options2, int options3);
}
