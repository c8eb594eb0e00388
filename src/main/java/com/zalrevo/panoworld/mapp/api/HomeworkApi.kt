package com.zalrevo.panoworld.mapp.api

import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.homework.HomeworkResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 作业 API
 */
interface HomeworkApi {

    /**
     * 获取作业题目
     * @param lessonId Lesson ID
     * @param type 1 作业, 0 预习
     */
    @GET("ms/homework")
    fun getHomework(
        @Query("ps_lesson_id") lessonId: String,
        @Query("type") type: Int
    ): Call<HomeworkResponse>

    /**
     * 提交作业
     */
    @POST("ms/homework")
    fun submitHomework(@Body requestBody: RequestBody): Call<CommonResponse>
}
