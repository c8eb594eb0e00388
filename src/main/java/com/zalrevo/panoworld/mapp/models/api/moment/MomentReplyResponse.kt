/*
 * Carries a code, a message and an optional MomentList of MomentReply; fromErrorBody parses an
 * error body or falls back.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentReplyResponse(
    val code: Int,
    val message: String,
    val result: MomentList<MomentReply>?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentReplyResponse {
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, MomentReplyResponse::class.java)
            } else {
                // Used only when no text was read: code -1 plus the localized data_error message.
                MomentReplyResponse(-1, XUtil.getContext().getString(R.string.data_error), null)
            }
        }
    }
}
