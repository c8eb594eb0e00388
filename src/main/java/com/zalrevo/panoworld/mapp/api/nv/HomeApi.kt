package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.home.HomeListResponse
import com.zalrevo.panoworld.mapp.models.api.nv.home.LessonListResponse
import com.zalrevo.panoworld.mapp.models.api.student.Banner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 首页相关 API
 */
interface HomeApi {

    /**
     * 获取作业列表
     * @param clazzId 班级ID
     */
    @GET("ms/home/tasks")
    fun getWeekTasks(
        @Query("classId") clazzId: String
    ): Call<HomeListResponse>

    /**
     * 获取 Banner 资源
     * @param classId 班级id
     */
    @GET("ms/home/banners")
    fun getBanners(
        @Query("classId") classId: String
    ): Call<BaseResponse<List<Banner>>>

    /**
     * 获取课程列表
     * @param clazzId 班级id
     */
    @GET("dashboard/listLesson/{clazzId}")
    fun getLessons(
        @Path("clazzId") clazzId: String
    ): Call<LessonListResponse>
}
