/*
 * Fetches the message list and unread count, and updates a message's status, through MessageApi.
 * Each method gives the caller a new LiveData that receives exactly one BaseResponse. Non-success
 * statuses and failed calls are turned into a BaseResponse with status "failure", code -1 and null
 * data. As a result, observers always get a value and can branch on the code.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.mapp.api.nv.MessageApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageCount
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageList
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageRepo {
    /**
     * Each MessageRepo instance builds its own proxy when it is constructed.
     */
    private val messageApi = RetrofitBuilder.build().create(MessageApi::class.java)

    fun getMessageList(page: Int, type: Int): LiveData<BaseResponse<MessageList>> {
        val liveData = MutableLiveData<BaseResponse<MessageList>>()

        // The page size is fixed at 20 here, and page and type are passed on unchanged.
        messageApi.getMessageList(20, page, type).enqueue(object : Callback<BaseResponse<MessageList>> {
            override fun onResponse(call: Call<BaseResponse<MessageList>>, response: Response<BaseResponse<MessageList>>) {
                // Unlike postValue, setValue must run on the main thread, so this relies on the
                // callback being delivered there. A success with an empty body sets null.
                if (response.isSuccessful) liveData.setValue(response.body())
                else {
                    // A non-success HTTP status becomes a made-up failure response with code -1
                    // and a fixed message. The server's error body is not read.
                    liveData.setValue(BaseResponse("failure", -1, "请求失败", null))
                }
            }

            override fun onFailure(call: Call<BaseResponse<MessageList>>, t: Throwable) {
                // The throwable's message, which may be null, becomes the response message.
                liveData.setValue(BaseResponse("failure", -1, t.message, null))
            }
        })
        return liveData
    }

    fun updateMessageStatus(id: Long, type: String): LiveData<BaseResponse<String>> {
        val liveData = MutableLiveData<BaseResponse<String>>()

        // id and type are passed on as given, and the String data in the reply is returned without
        // checks.
        messageApi.updateMessageStatus(id, type).enqueue(object : Callback<BaseResponse<String>> {
            override fun onResponse(call: Call<BaseResponse<String>>, response: Response<BaseResponse<String>>) {
                if (response.isSuccessful) liveData.setValue(response.body())
                else {
                    liveData.setValue(BaseResponse("failure", -1, "请求失败", null))
                }
            }

            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                liveData.setValue(BaseResponse("failure", -1, t.message, null))
            }
        })

        return liveData
    }

    fun getUnReadNum(): LiveData<BaseResponse<MessageCount>> {
        val liveData = MutableLiveData<BaseResponse<MessageCount>>()

        // Takes no parameters and maps success and failure the same way as the two methods above.
        messageApi.getUnReadNum().enqueue(object : Callback<BaseResponse<MessageCount>> {
            override fun onResponse(call: Call<BaseResponse<MessageCount>>, response: Response<BaseResponse<MessageCount>>) {
                if (response.isSuccessful) liveData.setValue(response.body())
                else {
                    liveData.setValue(BaseResponse("failure", -1, "请求失败", null))
                }
            }

            override fun onFailure(call: Call<BaseResponse<MessageCount>>, t: Throwable) {
                liveData.setValue(BaseResponse("failure", -1, t.message, null))
            }

        })

        return liveData
    }
}
