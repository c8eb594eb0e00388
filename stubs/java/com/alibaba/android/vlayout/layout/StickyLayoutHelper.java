/* Stand-in for vlayout (com.alibaba.android.vlayout): a one-row section that pins to the top edge once scrolled past. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class StickyLayoutHelper extends LayoutHelper {
    private boolean stickyStart = true;

    public void setStickyStart(boolean stickyStart) {
        this.stickyStart = stickyStart;
    }

    public boolean isStickyStart() {
        return stickyStart;
    }
}
