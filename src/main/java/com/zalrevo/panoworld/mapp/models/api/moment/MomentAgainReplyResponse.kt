/*
 * Wraps a code, a message and an optional MomentList of MomentAgainReply, and rebuilds one from an
 * error body.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentAgainReplyResponse(
    val code: Int,
    val message: String,
    val result: MomentList<MomentAgainReply>?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentAgainReplyResponse {
            // A null body gives null json; otherwise the full body text is read once in the
            // default charset.
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, MomentAgainReplyResponse::class.java)
            } else {
                MomentAgainReplyResponse(-1, XUtil.getContext().getString(R.string.data_error), null)
            }
        }
    }
}
