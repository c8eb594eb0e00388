/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * Which fields the time picker offers; the app only asks for the date.
 */
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    DATE
}
