/*
 * Models the moments-list reply and rebuilds one from an OkHttp error body, parsing its JSON with
 * Gson.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentsResponse(
    val code: Int,
    val message: String,
    val result: MomentsResult?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentsResponse {
            // The body is read to its end in the default charset; a null body leads to the -1
            // reply with a string-resource message.
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, MomentsResponse::class.java)
            }
            else {
                MomentsResponse(-1, XUtil.getContext().getString(R.string.moments_retrieve_error), null)
            }
        }
    }
}
