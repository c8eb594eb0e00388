/*
 * Models the moment-setting reply and rebuilds one from an OkHttp error body, parsing its JSON
 * with Gson when a body is present.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.xuexiang.xutil.XUtil
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentSettingResponse (
    val code: Int,
    val message: String,
    val result: MomentSettingResult?
) {
    companion object {
        @Throws(IOException::class)
        fun fromErrorBody(errorBody: ResponseBody?): MomentSettingResponse {
            val json = errorBody?.source()?.readString(Charset.defaultCharset())
            return if (json != null) {
                Gson().fromJson(json, MomentSettingResponse::class.java)
            }
            else {
                // With no body, code -1, a string-resource message and a null result form the
                // reply instead.
                MomentSettingResponse(-1, XUtil.getContext().getString(R.string.moment_setting_retrieve_error), null)
            }
        }
    }
}
