/*
 * Turns token responses and finished uploads into one-shot LiveData. The path links the two:
 * getUploadFileToken returns it, and upload appends it to OSS_BASE_URL and hands it back as data
 * on success.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.api.nv.UploadFileApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.upload.UploadToken
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import com.zalrevo.panoworld.mapp.network.liveData
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Upload tokens, and the upload itself: a PUT of the file's bytes to the object store at the
 * token's path.
 */
class UploadFileRepo @Inject constructor() {
    private val uploadFileApi = RetrofitBuilder.build().create(UploadFileApi::class.java)

    fun getTeacherHeadUploadToken(): LiveData<BaseResponse<UploadToken>> = uploadFileApi.getTeacherHeadImage().liveData()

    /**
     * The token's data is its path.
     */
    fun getUploadFileToken(fileName: String): LiveData<BaseResponse<String>> =
        Transformations.map(uploadFileApi.getFileUploadToken(fileName).liveData()) {
            // The envelope fields are copied unchanged; a null data gives a null path.
            BaseResponse(it.type, it.code, it.codeMessage, it.data?.path)
        }

    fun upload(token: UploadToken, filePath: String): LiveData<BaseResponse<String>> = upload(token.path, filePath)

    fun upload(path: String, filePath: String): LiveData<BaseResponse<String>> {
        val data = MutableLiveData<BaseResponse<String>>()
        // No media type is given, so no Content-Type is sent; the file is read when the request
        // body is written.
        val request = Request.Builder().url(Constants.OSS_BASE_URL + path)
            .put(RequestBody.create(null, File(filePath))).build()
        // The shared client's interceptor runs here too, adding the Authorization header and the
        // 401 handling to this request.
        RetrofitBuilder.client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                // Raw OkHttp callbacks run off the main thread, hence postValue.
                data.postValue(BaseResponse("failure", -1, e.message, null))
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // The body is never read, so closing the response frees the connection.
                response.close()
                // For example, a 403 answer posts failure with code 403 and the status message,
                // while any 2xx answer posts code 0 with the path.
                data.postValue(if (response.isSuccessful) BaseResponse("SUCCESS", 0, null, path)
                    else BaseResponse("failure", response.code(), response.message(), null))
            }
        })
        return data
    }
}
