/*
 * Joins a class by code through the API that answers with CommonResponse, turning the callback
 * into LiveData.
 */
package com.zalrevo.panoworld.mapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.mapp.api.ClazzApi
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClazzRepo @Inject constructor() {
    /**
     * Retrofit is built once per repository; its callbacks run on the main thread through
     * RetrofitBuilder's executor.
     */
    private val clazzApi: ClazzApi = RetrofitBuilder.build().create(ClazzApi::class.java)

    fun joinClazz(code: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        clazzApi.joinClazz(code).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                // Setting value directly works because this callback already runs on the main
                // thread; code -1 marks a call that got no answer.
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                data.value = response.body() ?: CommonResponse.fromErrorBody(response.errorBody())
            }
        })
        return data
    }
}
