package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 课程 API
 */
interface CourseApi {

    /**
     * 获取课程详情
     * @param lessonId 课程ID
     */
    @GET("ms/lessons/{lessonId}")
    fun getCourseDetail(@Path("lessonId") lessonId: String): Call<BaseResponse<CourseDetail>>
}
