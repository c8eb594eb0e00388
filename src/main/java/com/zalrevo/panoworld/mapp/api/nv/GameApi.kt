package com.zalrevo.panoworld.mapp.api.nv

import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.models.api.homework.GameExt
import com.zalrevo.panoworld.mapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReportResponse
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkLockStatusResponse
import galvara.FinishGameDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 游戏/作业相关 API
 */
interface GameApi {

    /**
     * 获取作业游戏详情
     * @param lessonId Lesson ID
     * @param type Lesson type
     */
    @GET("ms/homework")
    fun getHomeworkDetail(
        @Query("ps_lesson_id") lessonId: String,
        @Query("type") type: Int
    ): Call<HomeworkResponse>

    /**
     * 获取游戏完成数据
     * @param classId Class ID
     * @param lessonId Homework Lesson ID
     * @param courseworkId Homework ID
     */
    @GET("homework/game")
    fun getFinishGameData(
        @Query("classId") classId: String,
        @Query("lessonId") lessonId: String,
        @Query("courseworkId") courseworkId: String
    ): Call<FinishGameDataResponse>

    /**
     * 获取作业报告
     * @param lessonId Lesson ID
     * @param studentId Student ID
     */
    @GET("dashboard/report/homework/{lessonId}")
    fun getReport(
        @Path("lessonId") lessonId: String,
        @Query("studentId") studentId: String?
    ): Call<GameReportResponse>

    /**
     * 获取游戏控制状态
     * @param lessonId Lesson ID
     * @param courseworkId Homework ID
     */
    @GET("dashboard/homework/{lessonId}")
    fun getHomeworkLockStatus(
        @Path("lessonId") lessonId: String,
        @Query("courseworkId") courseworkId: String
    ): Call<HomeworkLockStatusResponse>

    /**
     * 开放/关闭游戏
     * @param params Game extension parameters
     */
    @POST("homeworkExt/update")
    fun postExtData(@Body params: GameExt): Call<BaseResponse<JsonObject>>
}
