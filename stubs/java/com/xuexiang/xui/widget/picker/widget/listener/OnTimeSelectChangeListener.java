/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
