/*
 * Holds one class record from the API as strings. It offers an administration name that is never
 * empty-checked twice by callers and an end check that compares the yyyy-MM-dd end date with the
 * current time.
 */
package com.zalrevo.panoworld.mapp.models.api.clazz

import android.text.TextUtils
import com.zalrevo.panoworld.mapp.util.TimeUtil

data class Clazz(val xid: String,
                val name: String,
                val avatar: String,
                val startTime: String,
                val endTime: String,
                val teacher: String,
                 val administration: String,
                 val description: String,
                 val textbookName: String,
                 val qrcode: String,
                 val textbookId: String,
                 val orgName: String) {
    /**
     * Returns administration, or an empty string when TextUtils.isEmpty reports it null or empty.
     */
    fun getEduName(): String {
        return if (TextUtils.isEmpty(administration)) {
            ""
        } else administration
    }

    val isEnd: Boolean
        get() {
            if (TextUtils.isEmpty(endTime)) {
                return false
            }
            try {
                // The result is true only once the parsed end date lies before the current
                // millisecond; an empty end date counts as not ended.
                val endTimeLong = TimeUtil.getDateLong("yyyy-MM-dd", endTime)
                return endTimeLong < System.currentTimeMillis()
            } catch (exception: Exception) {
                // An unparseable end date counts as not ended
            }
            return false
        }
}
