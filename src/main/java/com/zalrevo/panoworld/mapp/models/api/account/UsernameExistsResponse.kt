/*
 * Holds a code, a message and an optional UsernameExists result, and builds one from an error body
 * or from a fallback.
 */
package com.zalrevo.panoworld.mapp.models.api.account

import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class UsernameExistsResponse(
    val code: Int,
    val message: String,
    val result: UsernameExists?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): UsernameExistsResponse {
            // readString drains the body, so it cannot be read again; a null body or source gives
            // null.
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, UsernameExistsResponse::class.java)
            } else {
                UsernameExistsResponse(-1, XUtil.getContext().getString(R.string.data_error), null)
            }
        }
    }
}
