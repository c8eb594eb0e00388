/*
 * Adds the light status bar flag to the window's existing flags.
 */
package com.zalrevo.panoworld.mapp.util.view

import android.app.Activity
import android.view.View

/**
 * Dark status bar icons on a light background.
 */
fun setStatusBarLightMode(activity: Activity) {
    activity.window.decorView.systemUiVisibility =
        activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * Renamed on the JVM, since both functions would otherwise have the same static signature.
 */
@JvmName("setStatusBarLightModeOf")
fun Activity.setStatusBarLightMode() = setStatusBarLightMode(this)
