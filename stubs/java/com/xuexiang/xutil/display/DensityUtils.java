/* Stand-in for the XUtil library (com.xuexiang.xutil): dp to px from the display metrics. */
package com.xuexiang.xutil.display;

import android.content.Context;

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        Context c = context != null ? context : XUtil.getContext();
        return (int) (dpValue * c.getResources().getDisplayMetrics().density + 0.5f);
    }
}
