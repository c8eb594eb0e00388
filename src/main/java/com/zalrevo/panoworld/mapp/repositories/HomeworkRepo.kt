/*
 * Wraps the two homework endpoints of HomeworkApi so that each call returns a LiveData right away
 * and fills it once the Retrofit request finishes. Every outcome becomes a value of the response
 * type, so observers never see an exception. A failed transport gives code -1 with the throwable's
 * message, and a non-success HTTP reply is decoded from its error body.
 */
package com.zalrevo.panoworld.mapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.mapp.api.HomeworkApi
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeworkRepo @Inject constructor() {
    /**
     * Built once per repository instance and shared by both calls.
     */
    val homeworkApi: HomeworkApi = RetrofitBuilder.build().create(HomeworkApi::class.java)

    fun getHomework(lessonId: String, type: Int): LiveData<HomeworkResponse> {
        // A new LiveData for every call, so one request's result never reaches observers of
        // another request.
        val data = MutableLiveData<HomeworkResponse>()
        homeworkApi.getHomework(lessonId, type).enqueue(object : Callback<HomeworkResponse> {
            override fun onFailure(call: Call<HomeworkResponse>, t: Throwable) {
                // Used when no HTTP response arrived at all. The code is -1, the message is the
                // throwable's text or empty, and the data is null.
                data.value = HomeworkResponse(-1,t.localizedMessage ?: "",null)
            }

            override fun onResponse(
                call: Call<HomeworkResponse>,
                response: Response<HomeworkResponse>
            ) {
                // Retrofit returns a null body for non-2xx replies. In that case the payload comes
                // from errorBody through fromErrorBody.
                response.body()?.apply {
                    data.value = this
                }?: kotlin.run {
                    data.value = HomeworkResponse.fromErrorBody(response.errorBody())
                }
            }

        })
        return data
    }

    fun submitHomework(requestBody: RequestBody) : LiveData<CommonResponse>{
        val data = MutableLiveData<CommonResponse>()
        // Same pattern as getHomework: an immediate LiveData, and failures folded into a
        // CommonResponse with code -1.
        homeworkApi.submitHomework(requestBody).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1,t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                response.body()?.apply {
                    data.value = this
                }?: kotlin.run {
                    // A null body means a non-2xx reply, so the result is decoded from the error
                    // body.
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }

        })
        return data
    }
}
