package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.upload.UploadToken
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 文件上传 API
 */
interface UploadFileApi {

    /**
     * 获取教师头像上传 Token
     */
    @GET("/oss/token/avatar")
    fun getTeacherHeadImage(): Call<BaseResponse<UploadToken>>

    /**
     * 获取视频配音上传 Token
     */
    @GET("/oss/token/taskRecord/videoDubbing/{questionId}/{sequence}")
    fun getVideoDubblingUploadToken(
        @Path("questionId") questionId: Long,
        @Path("sequence") sequence: Int
    ): Call<BaseResponse<UploadToken>>

    /**
     * 获取阅读资源上传 Token
     */
    @GET("oss/token/taskRecord/readingResource/{questionId}/{sequence}")
    fun getReadingResourceToken(
        @Path("questionId") questionId: Long,
        @Path("sequence") sequence: Int
    ): Call<BaseResponse<UploadToken>>

    /**
     * 获取文件上传 Token (通用)
     */
    @GET("oss/token/file")
    fun getFileUploadToken(
        @Query("path") fileName: String
    ): Call<BaseResponse<UploadToken>>
}
