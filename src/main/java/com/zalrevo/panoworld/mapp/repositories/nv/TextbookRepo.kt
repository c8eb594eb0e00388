/*
 * Wraps the textbook HTTP endpoints in a repository that turns each asynchronous Retrofit call
 * into a LiveData. Every public method creates a fresh MutableLiveData, enqueues one call on the
 * shared textbookApi, and returns the LiveData at once. Callers observe it and receive a single
 * value later, when the call finishes. Every method also emits a placeholder response with code -1
 * when a call fails; the textbook and chapter list methods log that failure too.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.mapp.api.nv.TextbookApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.ChapterListResponse
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonListResponse
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TaskUpload
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TextbookListResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//教材相关仓库
class TextbookRepo @Inject constructor() {

    /**
     * Built once per repository instance and reused by every method, so all calls share one
     * Retrofit configuration.
     */
    private val textbookApi: TextbookApi =
        RetrofitBuilder.build().create(TextbookApi::class.java)

    /**
     * TAG is the log tag used by the onFailure handlers that log.
     */
    companion object {
        const val  TAG="TextbookRepo"
    }
    /**
     * 获取nv启用教材列表
     * @return
     */
    fun getActiveTextbooks() : LiveData<TextbookListResponse?> {
        // A new holder per call means each caller gets its own stream, and repeated calls never
        // overwrite each other's results.
        val responseLiveData = MutableLiveData<TextbookListResponse?>()
        // enqueue runs the request in the background and returns immediately, so the LiveData
        // returned below starts out with no value.
        textbookApi.getActiveTextbooks().enqueue(object : Callback<TextbookListResponse?> {

            // On a network or parsing failure observers get code -1 and the throwable's message.
            override fun onFailure(call: Call<TextbookListResponse?>, t: Throwable) {
                Log.e(TAG, "error", t)
                responseLiveData.setValue(TextbookListResponse("failure", -1, t.message, null))
            }

            override fun onResponse(
                call: Call<TextbookListResponse?>,
                response: Response<TextbookListResponse?>
            ) {
                // Retrofit's body() is null for non-2xx replies, so an HTTP error reaches
                // observers as a null value rather than an error object.
                responseLiveData.postValue(response.body())
            }

        })
        return responseLiveData
    }
    /**
     * Same flow as getActiveTextbooks, but against the endpoint for all textbooks, and with the
     * same null on an HTTP error and code -1 on a failure.
     */
    fun getAllTextbooks() : LiveData<TextbookListResponse?> {

        val responseLiveData = MutableLiveData<TextbookListResponse?>()
        textbookApi.getAllTextbooks().enqueue(object : Callback<TextbookListResponse?> {

            override fun onFailure(call: Call<TextbookListResponse?>, t: Throwable) {
                Log.e(TAG, "error", t)
                responseLiveData.setValue(TextbookListResponse("failure", -1, t.message, null))
            }

            override fun onResponse(
                call: Call<TextbookListResponse?>,
                response: Response<TextbookListResponse?>
            ) {
                responseLiveData.postValue(response.body())
            }

        })
        return responseLiveData
    }

    /**
     * 获取教材章节列表
     * @param textbookId
     * @return
     */
    fun getChapters(textbookId : String) : LiveData<ChapterListResponse?> {
        val responseLiveData = MutableLiveData<ChapterListResponse?>()
        // On failure observers get code -1; on an HTTP error they receive null.
        textbookApi.getChapters(textbookId).enqueue(object : Callback<ChapterListResponse?> {

            override fun onFailure(call: Call<ChapterListResponse?>, t: Throwable) {
                Log.e(TAG, "error", t)
                responseLiveData.setValue(ChapterListResponse("failure", -1, t.message, null))
            }

            override fun onResponse(
                call: Call<ChapterListResponse?>,
                response: Response<ChapterListResponse?>
            ) {
                responseLiveData.postValue(response.body())
            }

        })
        return responseLiveData
    }

    /**
     * 获取教材课程列表
     * @param chapterId
     * @return
     */
    fun getLessons(chapterId : String) : LiveData<LessonListResponse?> {
        val responseLiveData = MutableLiveData<LessonListResponse?>()
        textbookApi.getLessons(chapterId).enqueue(object : Callback<LessonListResponse?> {

            // Instead of staying silent, emits a synthetic response with code -1, and the
            // throwable's message, which may itself be null.
            override fun onFailure(call: Call<LessonListResponse?>, t: Throwable) {
                // setValue delivers the value synchronously and must run on the main thread, while
                // the success path uses postValue, which hands the value to the main thread.
                responseLiveData.setValue(LessonListResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                ))
            }

            override fun onResponse(
                call: Call<LessonListResponse?>,
                response: Response<LessonListResponse?>
            ) {
                // Not guarded by isSuccessful, so an HTTP error still posts null here.
                responseLiveData.postValue(response.body())
            }

        })
        return responseLiveData
    }



    /**
     * 获取单元课程详情
     * @param classId
     * @return
     */
    fun getLessonDetail(id : String, classId : String) : LiveData<BaseResponse<LessonDetailData>?> {
        val responseLiveData = MutableLiveData<BaseResponse<LessonDetailData>?>()
        textbookApi.getLessonDetail(id, classId).enqueue(object : Callback<BaseResponse<LessonDetailData>?> {

            override fun onFailure(
                call: Call<BaseResponse<LessonDetailData>?>,
                t: Throwable
            ) {
                Log.e(TAG, "error", t)
                responseLiveData.setValue(BaseResponse<LessonDetailData>(
                    "failure",
                    -1,
                    t.message,
                    null
                ))
            }
            override fun onResponse(
                call: Call<BaseResponse<LessonDetailData>?>,
                response: Response<BaseResponse<LessonDetailData>?>
            ) {
                // isSuccessful is true only for HTTP 2xx codes, so a 404, for example, goes to the
                // else branch.
                if (response.isSuccessful) {
                    responseLiveData.postValue(response.body())
                } else {
                    // For that 404, observers get BaseResponse("failure", -1, "请求失败", null)
                    // instead of a null body, so they can check the code rather than test for
                    // null.
                    responseLiveData.setValue(BaseResponse<LessonDetailData>(
                        "failure",
                        -1,
                        "请求失败",
                        null
                    ))
                }
            }

        })
        return responseLiveData
    }



    //上传
    fun taskUpload(params: TaskUploadRequest) : LiveData<BaseResponse<TaskUpload>?> {
        // Follows the same pattern as getLessonDetail: the body on 2xx, or a -1 placeholder on an
        // HTTP error or a transport failure.
        val responseLiveData = MutableLiveData<BaseResponse<TaskUpload>?>()
        textbookApi.taskUpload(params).enqueue(object : Callback<BaseResponse<TaskUpload>?> {

            override fun onFailure(call: Call<BaseResponse<TaskUpload>?>, t: Throwable) {
                responseLiveData.setValue(BaseResponse<TaskUpload>(
                    "failure",
                    -1,
                    t.message,
                    null
                ))
            }

            override fun onResponse(
                call: Call<BaseResponse<TaskUpload>?>,
                response: Response<BaseResponse<TaskUpload>?>
            ) {
                // A 2xx reply with an empty body still posts null, so observers must handle both
                // null and the -1 placeholder.
                if (response.isSuccessful) {
                    responseLiveData.postValue(response.body())
                } else {
                    responseLiveData.setValue(BaseResponse<TaskUpload>(
                        "failure",
                        -1,
                        "请求失败",
                        null
                    ))
                }
            }

        })
        return responseLiveData
    }
}
