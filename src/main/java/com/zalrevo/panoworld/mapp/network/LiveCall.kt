package com.zalrevo.panoworld.mapp.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Enqueues the call. The LiveData gets the body, else the envelope of the error answer, else a
 * failure (code -1 when no answer came).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<BaseResponse<T>>.liveData(): LiveData<BaseResponse<T>> {
    val data = MutableLiveData<BaseResponse<T>>()
    enqueue(object : Callback<BaseResponse<T>> {
        override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
            data.value = BaseResponse("failure", -1, t.message, null)
        }

        override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
            data.value = response.body()
                ?: runCatching { Gson().fromJson(response.errorBody()!!.string(), BaseResponse::class.java) as BaseResponse<T>? }.getOrNull()
                ?: BaseResponse("failure", response.code(), response.message(), null)
        }
    })
    return data
}
