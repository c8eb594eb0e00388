/*
 * Models the class-list reply of code, message and optional Result. It can also build one from an
 * HTTP error body, so failed requests yield the same shape.
 */
package com.zalrevo.panoworld.mapp.models.api.clazz

import android.text.TextUtils
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class ClazzesResponse(val code: Int,
                           val message: String,
                           val result: Result?) {

    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): ClazzesResponse {
           // Both fallbacks use code -1 and a null result, so callers need no separate error type.
           return if (errorBody != null) {
               // Reads the whole body with the platform default charset, which consumes the
               // source.
               val errorStr = errorBody.source().readString(Charset.defaultCharset())
               if (!TextUtils.isEmpty(errorStr)) {
                    Gson().fromJson(errorStr, ClazzesResponse::class.java)
               } else {
                   ClazzesResponse(-1, "数据加载失败", null)
               }
           } else
               ClazzesResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
        }
    }
}
