/* Stand-in for JPTabBar (com.jpeng.jptabbar): told of tab selection; may refuse one. */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    /** True keeps the current tab. */
    boolean onInterruptSelect(int index);
}
