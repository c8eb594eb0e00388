/*
 * Models a user-info reply as a code, a message and an optional result, and can rebuild one from
 * an error body parsed as JSON.
 */
package com.zalrevo.panoworld.mapp.models.api.student

import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.xuexiang.xutil.XUtil

import java.nio.charset.Charset

import okhttp3.ResponseBody

data class UserInfoResponse (
    val code: Int,
    val message: String,
    val result: UserInfoResult?) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): UserInfoResponse {
            if (errorBody != null) {
                val errorBodyString = errorBody.source().readString(Charset.defaultCharset())
                return Gson().fromJson(errorBodyString, UserInfoResponse::class.java)
            } else {
                // With no body, returns code -1 with the same failure string resource that the
                // student-info reply uses.
                return UserInfoResponse(-1, XUtil.getContext().getString(R.string.userinfo_retrieve_failed), null)
            }
        }
    }
}
