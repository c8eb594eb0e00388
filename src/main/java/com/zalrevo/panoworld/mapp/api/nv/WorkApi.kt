package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.work.WorkList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 任务列表 API
 */
interface WorkApi {

    /**
     * 获取阅读资源的任务列表
     * @param cid ID
     * @param pageNum Page number
     * @param pageSize Page size
     */
    @GET("/task/report/readingResource/list/{cid}")
    fun getReadingWorkList(
        @Path("cid") cid: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResponse<WorkList>>

    /**
     * 获取视频配音的任务列表
     * @param cid ID
     * @param pageNum Page number
     * @param pageSize Page size
     */
    @GET("/task/report/videoDubbing/list/{cid}")
    fun getVideoWorkList(
        @Path("cid") cid: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResponse<WorkList>>
}
