/*
 * Carries a code, a message and an optional Moment, and decodes one from a raw error body when
 * there is one.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.R
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentResponse(
    val code: Int,
    val message: String,
    val result: Moment?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentResponse {
            // A null body and a null source both short-circuit to null, which selects the fallback
            // below.
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, MomentResponse::class.java)
            } else {
                MomentResponse(-1, XUtil.getContext().getString(R.string.data_error), null)
            }
        }
    }
}
