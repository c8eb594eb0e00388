/*
 * Wraps the game and homework endpoints of GameApi so that each method starts one asynchronous
 * Retrofit call and returns a LiveData the caller observes for the result. Every method builds a
 * new MutableLiveData, enqueues the request, posts the body when the HTTP status is a success, and
 * otherwise only logs. Calls share nothing but the API proxy, so they can run in any order, and
 * each returned LiveData gets at most one value.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.api.nv.GameApi
import com.zalrevo.panoworld.mapp.models.api.homework.GameExt
import com.zalrevo.panoworld.mapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReportResponse
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkLockStatusResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder

import galvara.FinishGameDataResponse

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameRepo @Inject constructor() {
    /**
     * Built once per repository instance and reused by every method below.
     */
    private val gameApi = RetrofitBuilder.build().create(GameApi::class.java)

    companion object {
        const val TAG = "GameRepo"
    }

    /**
     * Observers hear nothing on a non-success status or a failed call, so a caller cannot tell a
     * failure from a reply that has not arrived yet.
     */
    fun getHomeworkLockStatus(lessonId: String, courseWorkId: String): LiveData<HomeworkLockStatusResponse> {
        val liveData: MutableLiveData<HomeworkLockStatusResponse> = MutableLiveData()
        gameApi.getHomeworkLockStatus(lessonId, courseWorkId).enqueue(object : Callback<HomeworkLockStatusResponse?> {
            override fun onResponse(call: Call<HomeworkLockStatusResponse?>, response: Response<HomeworkLockStatusResponse?>) {
                // postValue hands the value to the main thread from whatever thread the callback
                // runs on. A success with an empty body posts null.
                if (response.isSuccessful) liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<HomeworkLockStatusResponse?>, t: Throwable) {
                // localizedMessage can be null, so an empty string is logged in its place,
                // together with the stack trace.
                Log.e(TAG, t.localizedMessage ?: "", t)
            }
        })
        return liveData
    }

    /**
     * Follows the same one-shot pattern as getHomeworkLockStatus, keyed by class, lesson and
     * coursework ids.
     */
    fun getFinishGameData(classId: String, lessonId: String, courseworkId: String): LiveData<FinishGameDataResponse> {
        val liveData: MutableLiveData<FinishGameDataResponse> = MutableLiveData()
        gameApi.getFinishGameData(classId, lessonId, courseworkId).enqueue(object :
            Callback<FinishGameDataResponse?> {
            override fun onResponse(call: Call<FinishGameDataResponse?>, response: Response<FinishGameDataResponse?>) {
                if (response.isSuccessful) liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<FinishGameDataResponse?>, t: Throwable) {
                Log.e(TAG, t.localizedMessage ?: "", t)
            }
        })
        return liveData
    }

    /**
     * studentId may be null and is passed on to the API as it is.
     */
    fun getReport(lessonId: String, studentId: String?): LiveData<GameReportResponse> {
        val liveData: MutableLiveData<GameReportResponse> = MutableLiveData()
        gameApi.getReport(lessonId, studentId).enqueue(object : Callback<GameReportResponse?> {
            override fun onResponse(call: Call<GameReportResponse?>, response: Response<GameReportResponse?>) {
                if (response.isSuccessful) liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<GameReportResponse?>, t: Throwable) {
                Log.e(TAG, t.localizedMessage ?: "", t)
            }
        })
        return liveData
    }

    /**
     * A failed upload is only logged, so nothing tells the caller that GameExt did not reach the
     * server.
     */
    fun postExtData(params: GameExt): LiveData<BaseResponse<JsonObject>> {
        val liveData: MutableLiveData<BaseResponse<JsonObject>> = MutableLiveData()
        gameApi.postExtData(params).enqueue(object : Callback<BaseResponse<JsonObject>?> {
            override fun onResponse(
                call: Call<BaseResponse<JsonObject>?>,
                response: Response<BaseResponse<JsonObject>?>
            ) {
                if (response.isSuccessful) liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<BaseResponse<JsonObject>?>, t: Throwable) {
                Log.e(TAG, t.localizedMessage ?: "", t)
            }

        })
        return liveData
    }

    /**
     * type is passed on unchanged, and this method does not check its range.
     */
    fun getHomeworkDetail(lessonId: String, type: Int): LiveData<HomeworkResponse> {
        val liveData: MutableLiveData<HomeworkResponse> = MutableLiveData()
        gameApi.getHomeworkDetail(lessonId, type).enqueue(object : Callback<HomeworkResponse?> {
            override fun onResponse(call: Call<HomeworkResponse?>, response: Response<HomeworkResponse?>) {
                if (response.isSuccessful) liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<HomeworkResponse?>, t: Throwable) {
                Log.e(TAG, t.localizedMessage ?: "", t)
            }
        })
        return liveData
    }
}
