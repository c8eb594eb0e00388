/*
 * Stand-in for the XUtil library (com.xuexiang.xutil), which no registry serves here.
 * Only the members the app calls: init keeps the application context, getContext hands it out.
 */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
