/*
 * Fetches video dubbing lists, details and task data from VideoDubblingApi, giving each call a new
 * LiveData that the enqueued callback fills once with the parsed body. The three methods share the
 * same shape and differ only in endpoint, arguments and response type.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.mapp.api.nv.VideoDubblingApi
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingDetailResponse
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingListResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Failures are logged and null is posted to the LiveData, as for a non-2xx response, so an
 * observer hears about every request.
 */
class VideoDubblingRepo @Inject constructor() {
    /**
     * Built once per repository instance and used by all three fetch methods.
     */
    private val videoDubblingApi: VideoDubblingApi = RetrofitBuilder
        .build()
        .create(VideoDubblingApi::class.java)

    fun getDubblingList(chapterId: String): LiveData<DubblingListResponse> {
        // postValue lets the callback run on any thread and delivers on the main thread; a second
        // postValue before delivery would replace the first, but each LiveData here receives only
        // one.
        val data = MutableLiveData<DubblingListResponse>()
        videoDubblingApi.getDubblingList(chapterId).enqueue(object :
            Callback<DubblingListResponse> {
            override fun onResponse(
                call: Call<DubblingListResponse>,
                response: Response<DubblingListResponse>
            ) {
                data.postValue(response.body())
            }

            override fun onFailure(call: Call<DubblingListResponse>, t: Throwable) {
                // Logs under TAG with the throwable, so the stack trace appears in logcat while
                // the observer sees only null.
                Log.e(TAG, "error", t)
                data.postValue(null)
            }
        })
        return data
    }

    fun getDubblingDetail(dubblingId: Int, classId: String): LiveData<DubblingDetailResponse> {
        val data = MutableLiveData<DubblingDetailResponse>()
        videoDubblingApi.getDubblingDetail(dubblingId, classId).enqueue(object :
            Callback<DubblingDetailResponse> {
            override fun onResponse(
                call: Call<DubblingDetailResponse>,
                response: Response<DubblingDetailResponse>
            ) {
                data.postValue(response.body())
            }

            override fun onFailure(call: Call<DubblingDetailResponse>, t: Throwable) {
                Log.e(TAG, "error", t)
                data.postValue(null)
            }
        })
        return data
    }

    /**
     * Returns the list response type, the same one getDubblingList uses, so callers read the task
     * data from a DubblingListResponse.
     */
    fun getDubblingTaskId(id: String, classId: String): LiveData<DubblingListResponse> {
        val data = MutableLiveData<DubblingListResponse>()
        videoDubblingApi.getDubblingTaskId(id, classId).enqueue(object :
            Callback<DubblingListResponse> {
            override fun onResponse(
                call: Call<DubblingListResponse>,
                response: Response<DubblingListResponse>
            ) {
                data.postValue(response.body())
            }

            override fun onFailure(call: Call<DubblingListResponse>, t: Throwable) {
                Log.e(TAG, "error", t)
                data.postValue(null)
            }
        })
        return data
    }

    companion object {
        /**
         * Log tag for the failure messages of all three methods.
         */
        const val TAG = "VideoDubblingRepo"
    }
}
