/*
 * Converts dp to whole pixels by adding 0.5 before truncating: 0.3 dp at density 3 gives 1.4, so
 * 1.
 */
package com.zalrevo.panoworld.mapp.util;

import android.content.Context;

public class UITools {
    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
