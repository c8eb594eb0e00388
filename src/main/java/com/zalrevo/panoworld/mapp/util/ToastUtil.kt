/*
 * Short toasts shown with the application context from XUtil, so no activity is needed; one
 * variant pins the toast to the bottom centre.
 */
package com.zalrevo.panoworld.mapp.util

import android.view.Gravity
import android.widget.Toast
import com.xuexiang.xutil.XUtil

object ToastUtil {
    fun normal(msg: String?) = Toast.makeText(XUtil.getContext(), msg, Toast.LENGTH_SHORT).show()

    fun normalWithBottom(msg: String?) = Toast.makeText(XUtil.getContext(), msg, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }.show()
}
