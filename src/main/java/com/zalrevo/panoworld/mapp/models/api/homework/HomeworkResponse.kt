/*
 * Holds a code, a message and an optional HomeworkResult, with fromErrorBody turning a raw error
 * body into one.
 */
package com.zalrevo.panoworld.mapp.models.api.homework

import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class HomeworkResponse(
    val code: Int,
    val message: String,
    val result: HomeworkResult?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): HomeworkResponse {
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                // Malformed JSON makes Gson throw here instead of falling back.
                Gson().fromJson(json, HomeworkResponse::class.java)
            } else {
                // With no body: code -1, the data_error string from XUtil's context, and no
                // result.
                HomeworkResponse(-1, XUtil.getContext().getString(R.string.data_error), null)
            }
        }
    }
}
