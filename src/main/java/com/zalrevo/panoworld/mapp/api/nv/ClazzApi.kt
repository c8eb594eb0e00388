package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 班级 API
 */
interface ClazzApi {

    /**
     * 获取教师班级列表
     * @param detail 是否返回详细信息
     */
    @GET("/ms/clazzes")
    fun clazzList(
        @Query("detail") detail: Boolean = false
    ): Call<BaseResponse<List<Clazz>>>
}
