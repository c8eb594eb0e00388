package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.ChapterListResponse
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonListResponse
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TaskUpload
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TextbookListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 教材 API
 */
interface TextbookApi {

    /**
     * 获取激活的教材列表
     */
    @GET("textbook/list/active")
    fun getActiveTextbooks(): Call<TextbookListResponse>

    /**
     * 获取所有教材列表
     */
    @GET("textbook/list/all")
    fun getAllTextbooks(): Call<TextbookListResponse>

    /**
     * 获取指定教材的章节列表
     */
    @GET("chapter/list/active/{textbookId}")
    fun getChapters(@Path("textbookId") textbookId: String): Call<ChapterListResponse>

    /**
     * 获取指定章节的课程列表
     */
    @GET("courseware/list/all/{chapterId}")
    fun getLessons(@Path("chapterId") chapterId: String): Call<LessonListResponse>

    /**
     * 获取课程详情
     */
    @GET("readingResource/list/{coursewareId}")
    fun getLessonDetail(
        @Path("coursewareId") id: String,
        @Query("classId") classId: String
    ): Call<BaseResponse<LessonDetailData>>

    /**
     * 上传任务记录
     */
    @POST("taskRecord/upload")
    fun taskUpload(@Body params: TaskUploadRequest): Call<BaseResponse<TaskUpload>>
}
