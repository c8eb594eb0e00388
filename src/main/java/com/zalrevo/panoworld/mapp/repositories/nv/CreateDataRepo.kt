/*
 * Turns each server-side create, update and history request into LiveData for the caller. Every
 * method queues one Retrofit call and returns a new MutableLiveData at once. The callback then
 * fills it once: with the server's body when the HTTP status is 2xx, or with a BaseResponse built
 * in place whose status is "failure" and code is -1. Because of this, observers get a value on
 * transport errors and on HTTP error statuses alike. They must check the status and code fields to
 * tell the two outcomes apart. A 2xx reply with an empty body gives them null.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.api.nv.CreateDataApi
import com.zalrevo.panoworld.mapp.models.api.moment.Moment
import com.zalrevo.panoworld.mapp.models.api.nv.BaseList
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryItem
import com.zalrevo.panoworld.mapp.models.api.nv.history.MessageItem
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateDataRepo {

    /**
     * A single proxy serves every method below, and it is built when the repository is
     * constructed.
     */
    private val createDataApi: CreateDataApi =
        RetrofitBuilder.build().create(CreateDataApi::class.java)

    /**
     * Asks the server to create a reading task for the class and lesson at the given time, and
     * returns the server's string result.
     */
    fun createReading(classId: String, lessonId: String, time: Long): LiveData<BaseResponse<String>>{
        val lv = MutableLiveData<BaseResponse<String>>()
        createDataApi.createReading(classId, lessonId, time).enqueue(object :
            Callback<BaseResponse<String>> {
            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                // t.message may be null, so the failure response's message field can be null too.
                // Assigning value directly relies on the callback running on the main thread,
                // since LiveData rejects setValue from other threads.
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<String>>,
                response: Response<BaseResponse<String>>
            ) {
                // isSuccessful only checks for a 2xx status. The server's own status inside the
                // body is passed on unchecked.
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    // A non-2xx reply discards its error body and replaces it with a fixed
                    // message, so any server error text is lost.
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }

        } )
        return lv
    }

    /**
     * Same flow as createReading, but it calls the video-dub create endpoint.
     */
    fun createVideoDub(classId: String, lessonId: String, time: Long): LiveData<BaseResponse<String>>{
        val lv = MutableLiveData<BaseResponse<String>>()
        createDataApi.createVideoDub(classId, lessonId, time).enqueue(object :
            Callback<BaseResponse<String>> {
            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<String>>,
                response: Response<BaseResponse<String>>
            ) {
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }

        } )
        return lv
    }

    /**
     * Same flow as createReading, but it keys on textbookId rather than a lessonId.
     */
    fun createSong(classId: String, textbookId: String, time: Long): LiveData<BaseResponse<String>> {
        val lv = MutableLiveData<BaseResponse<String>>()
        createDataApi.createSong(classId, textbookId, time).enqueue(object :
            Callback<BaseResponse<String>> {
            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<String>>,
                response: Response<BaseResponse<String>>
            ) {
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }

        } )
        return lv
    }

    /**
     * Same flow as createReading, but it calls the homework create endpoint.
     */
    fun createHomework(classId: String, lessonId: String, time: Long): LiveData<BaseResponse<String>>{
        val lv = MutableLiveData<BaseResponse<String>>()
        createDataApi.createHomework(classId, lessonId, time).enqueue(object :
            Callback<BaseResponse<String>> {
            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<String>>,
                response: Response<BaseResponse<String>>
            ) {
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }

        } )
        return lv
    }

    /**
     * Loads one page of created items, filtered by the type code, which is passed to the API
     * unchanged.
     */
    fun getCreateHistoryList(page: Int, type: Int, classId: String): LiveData<BaseResponse<BaseList<HistoryItem>>> {
        val lv = MutableLiveData<BaseResponse<BaseList<HistoryItem>>>()
        // The page size is fixed at 20. A caller can detect the last page when a page holds fewer
        // than 20 items, if the server honours the size.
        createDataApi.getHistoryList(page, 20, type, classId).enqueue(object :
            Callback<BaseResponse<BaseList<HistoryItem>>> {

            override fun onFailure(call: Call<BaseResponse<BaseList<HistoryItem>>>, t: Throwable) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseList<HistoryItem>>>,
                response: Response<BaseResponse<BaseList<HistoryItem>>>
            ) {
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return lv
    }

    /**
     * Loads one page of message history for the class, using the same fixed page size of 20.
     */
    fun getMessageHistoryList(page: Int, classId: String): LiveData<BaseResponse<BaseList<MessageItem>>> {
        val lv = MutableLiveData<BaseResponse<BaseList<MessageItem>>>()
        createDataApi.getMessageHistory(page, 20, classId).enqueue(object :Callback<BaseResponse<BaseList<MessageItem>>>{

            override fun onFailure(
                call: Call<BaseResponse<BaseList<MessageItem>>>,
                t: Throwable
            ) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(call: Call<BaseResponse<BaseList<MessageItem>>>, response: Response<BaseResponse<BaseList<MessageItem>>>) {
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }

        })
        return lv
    }

    /**
     * Loads one page of class Moment entries, again 20 per page, with the same success and failure
     * mapping.
     */
    fun getClazzHistoryList(page: Int, classId: String): LiveData<BaseResponse<BaseList<Moment>>> {
        val lv = MutableLiveData<BaseResponse<BaseList<Moment>>>()
        createDataApi.getClazzHistory(page, 20, classId).enqueue(object : Callback<BaseResponse<BaseList<Moment>>> {

            override fun onFailure(call: Call<BaseResponse<BaseList<Moment>>>, t: Throwable) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseList<Moment>>>,
                response: Response<BaseResponse<BaseList<Moment>>>
            ) {
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return lv
    }

    /**
     * Changes the due time of an existing created item, identified by its id.
     */
    fun updateCreateData(id: Int, dueTime: Long): LiveData<BaseResponse<String>>{
        val lv = MutableLiveData<BaseResponse<String>>()
        // The request body is built as a raw JSON object rather than a model class. The property
        // names "id" and "dueTime" must therefore match what the server expects exactly.
        val request = JsonObject()
        request.addProperty("id", id)
        request.addProperty("dueTime", dueTime)
        createDataApi.updateCreate(request).enqueue(object : Callback<BaseResponse<String>>{
            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                lv.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<String>>,
                response: Response<BaseResponse<String>>
            ) {
                // A 2xx reply passes the server's body through, even when its inner status reports
                // an error.
                if(response.isSuccessful){
                    lv.value = response.body()
                }else{
                    lv.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return lv
    }
}
