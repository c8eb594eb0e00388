package com.zalrevo.panoworld.mapp.api.nv

import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.models.api.moment.Moment
import com.zalrevo.panoworld.mapp.models.api.nv.BaseList
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryItem
import com.zalrevo.panoworld.mapp.models.api.nv.history.MessageItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 新建任务 API
 */
interface CreateDataApi {

    /**
     * 布置阅读资源任务
     * @param classId 班级 ID
     * @param lessonId 课件 ID
     * @param time 任务结束时间
     */
    @POST("task/readingResource/assign")
    fun createReading(
        @Query("classId") classId: String,
        @Query("coursewareId") lessonId: String,
        @Query("endTime") time: Long
    ): Call<BaseResponse<String>>

    /**
     * 布置视频配音任务
     * @param classId 班级 ID
     * @param lessonId 课程 ID
     * @param time 任务结束时间
     */
    @POST("task/videoDubbing/assign")
    fun createVideoDub(
        @Query("classId") classId: String,
        @Query("id") lessonId: String,
        @Query("endTime") time: Long
    ): Call<BaseResponse<String>>

    /**
     * 发布通知
     */
    fun createNotice(): Call<BaseResponse<String?>>

    /**
     * 发布作业
     * @param classId 班级 ID
     * @param lessonId 课程 ID
     * @param time 任务结束时间
     */
    @POST("task/homework/assign")
    fun createHomework(
        @Query("classId") classId: String,
        @Query("lessonId") lessonId: String,
        @Query("endTime") time: Long
    ): Call<BaseResponse<String>>

    /**
     * 布置儿歌（歌曲）任务
     * @param classId 班级 ID
     * @param textbookId 儿歌教材 ID
     * @param time 任务结束时间
     */
    @POST("task/childrenSong/assign")
    fun createSong(
        @Query("classId") classId: String,
        @Query("textbookId") textbookId: String,
        @Query("endTime") time: Long
    ): Call<BaseResponse<String>>

    /**
     * 修改任务
     */
    @PUT("ms/task")
    fun updateCreate(@Body params: JsonObject): Call<BaseResponse<String>>

    /**
     * 获取发布历史列表
     * @param page 页码
     * @param size 每页记录数
     * @param type 任务类型
     * @param classId 班级ID
     */
    @GET("ms/task/histories")
    fun getHistoryList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int,
        @Query("clazzId") classId: String
    ): Call<BaseResponse<BaseList<HistoryItem>>>

    /**
     * 获取发送消息历史
     * @param page 页码
     * @param size 每页记录数
     * @param classId 班级ID
     */
    @GET("ms/messages/histories")
    fun getMessageHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("clazzId") classId: String
    ): Call<BaseResponse<BaseList<MessageItem>>>

    /**
     * 获取班级圈发布的历史
     * @param page 页码
     * @param size 每页记录数
     * @param classId 班级ID
     */
    @GET("moments/my")
    fun getClazzHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("clazzId") classId: String
    ): Call<BaseResponse<BaseList<Moment>>>
}
