package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingDetailResponse
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 视频配音 API
 */
interface VideoDubblingApi {

    /**
     * 查询指定 ID 的章节下的视频配音
     */
    @GET("videoDubbing/list/active/{chapterId}")
    fun getDubblingList(@Path("chapterId") chapterId: String): Call<DubblingListResponse>

    /**
     * 查询指定 ID 的视频配音详情
     * @param dubblingId 视频配音 ID
     * @param classId 班级 ID
     */
    @GET("videoDubbing/get/{dubblingId}")
    fun getDubblingDetail(
        @Path("dubblingId") dubblingId: Int,
        @Query("classId") classId: String
    ): Call<DubblingDetailResponse>

    /**
     * 查询指定 ID任务
     */
    @GET("/videoDubbing/get/{id}")
    fun getDubblingTaskId(
        @Path("id") id: String,
        @Query("classId") classId: String
    ): Call<DubblingListResponse>
}
