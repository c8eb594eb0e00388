package com.zalrevo.panoworld.mapp.api

import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 班级 API (旧)
 */
interface ClazzApi {

    /**
     * 加入班级
     * @param id 班级ID (二维码中的 id)
     */
    @POST("ms/clazzes/join")
    fun joinClazz(@Query("id") id: String): Call<CommonResponse>
}
