package com.zalrevo.panoworld.mapp.api

import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.moment.Comment
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAgainReplyResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReplyResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentResponse
import com.zalrevo.panoworld.mapp.models.api.moment.MomentsResponse
import com.zalrevo.panoworld.mapp.models.api.moment.Reply
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 班级圈 API
 */
interface MomentApi {

    /**
     * 获取班级圈动态列表 (skip 为页码)
     */
    @GET("moments")
    fun getClassMoments(
        @Query("clazzId") cid: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("startTs") startTs: Long,
        @Query("endTs") endTs: Long
    ): Call<MomentsResponse>

    /**
     * 获取动态详情
     */
    @GET("moments/{id}")
    fun getClassMoment(@Path("id") id: String): Call<MomentResponse>

    /**
     * 删除动态
     */
    @DELETE("moments/{id}")
    fun deleteClassMoment(@Path("id") id: String): Call<CommonResponse>

    /**
     * 发布动态
     */
    @POST("moments")
    fun createClassMoment(@Body moment: MomentPost): Call<CommonResponse>

    /**
     * 获取动态点赞列表
     */
    @GET("moments/{id}/likes")
    fun getClassMomentLikeList(
        @Path("id") id: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Call<MomentLikeResponse>

    /**
     * 点赞动态
     */
    @POST("moments/{id}/likes")
    fun likeClassMoment(@Path("id") id: String): Call<CommonResponse>

    /**
     * 取消点赞动态
     */
    @DELETE("moments/{id}/likes")
    fun deleteClassMomentLike(@Path("id") id: String): Call<CommonResponse>

    /**
     * 获取动态回复列表
     */
    @GET("moments/{id}/replies")
    fun getClassMomentReplies(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<MomentReplyResponse>

    /**
     * 回复动态
     */
    @POST("moments/{id}/replies")
    fun replyClassMoment(@Path("id") id: String, @Body reply: Reply): Call<CommonResponse>

    /**
     * 删除回复
     */
    @DELETE("moments/{id}/replies/{replyId}")
    fun deleteClassMomentReply(
        @Path("id") id: String,
        @Path("replyId") replyId: String
    ): Call<CommonResponse>

    /**
     * 获取回复点赞列表
     */
    @GET("moments/{id}/replies/{replyId}/likes")
    fun getClassMomentReplyLikeList(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Call<MomentLikeResponse>

    /**
     * 点赞回复
     */
    @POST("moments/{id}/replies/{replyId}/likes")
    fun likeClassMomentReply(
        @Path("id") id: String,
        @Path("replyId") replyId: String
    ): Call<CommonResponse>

    /**
     * 取消点赞回复
     */
    @DELETE("moments/{id}/replies/{replyId}/likes")
    fun deleteClassMomentReplyLike(
        @Path("id") id: String,
        @Path("replyId") replyId: String
    ): Call<CommonResponse>

    /**
     * 获取回复的评论列表
     */
    @GET("moments/{id}/replies/{replyId}/comments")
    fun getClassMomentReplyComments(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<MomentAgainReplyResponse>

    /**
     * 评论回复
     */
    @POST("moments/{id}/replies/{replyId}/comments")
    fun commentClassMomentReply(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Body comment: Comment
    ): Call<CommonResponse>

    /**
     * 删除评论
     */
    @DELETE("moments/{id}/replies/{replyId}/comments/{commentId}")
    fun deleteClassMomentReplyComment(
        @Path("id") id: String,
        @Path("replyId") replyId: String,
        @Path("commentId") commentId: String
    ): Call<CommonResponse>
}
