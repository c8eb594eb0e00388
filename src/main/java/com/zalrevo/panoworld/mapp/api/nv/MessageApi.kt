package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageCount
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 消息相关 API
 */
interface MessageApi {

    /**
     * 获取消息列表
     * @param pageSize 一页数据的数量
     * @param pageNum 页码
     * @param type 消息类型
     */
    @GET("ms/messages")
    fun getMessageList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("type") type: Int
    ): Call<BaseResponse<MessageList>>

    /**
     * 更新消息已读状态
     * @param id 消息的id
     * @param type 消息类型
     */
    @POST("message/read/stauts/{messageId}")
    fun updateMessageStatus(
        @Path("messageId") id: Long,
        @Query("contentType") type: String
    ): Call<BaseResponse<String>>

    /**
     * 获取未读消息数
     */
    @GET("ms/messages/unreadnum")
    fun getUnReadNum(): Call<BaseResponse<MessageCount>>
}
