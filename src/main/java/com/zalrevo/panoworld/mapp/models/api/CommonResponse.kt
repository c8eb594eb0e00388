/*
 * Parses an error body into a code and message, falling back to a fixed reply when there is no
 * body text.
 */
package com.zalrevo.panoworld.mapp.models.api

import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import java.nio.charset.Charset
import okhttp3.ResponseBody

/**
 * The old-style reply without a payload: code 0 is success, message is the server's text.
 */
data class CommonResponse(
    val code: Int,
    val message: String
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): CommonResponse {
            // Reads and drains the whole body in the platform default charset; a null body yields
            // null.
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, CommonResponse::class.java)
            } else {
                // Code -1 with the localized data_error text.
                CommonResponse(-1, XUtil.getContext().getString(R.string.data_error))
            }
        }
    }
}
