/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * One row of a simple list: its title.
 */
package com.xuexiang.xui.adapter.simple;

public class AdapterItem {
    private final CharSequence mTitle;

    public AdapterItem(CharSequence title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return String.valueOf(mTitle);
    }
}
