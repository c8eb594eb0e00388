/*
 * Fetches a children's song list for a textbook and class through a Retrofit API and hands it back
 * as LiveData. The call is queued asynchronously, so the returned LiveData starts empty. It later
 * receives the response body, tagged with the textbookId that was requested. On a transport
 * failure only a log entry is written, and the LiveData never receives a value.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.mapp.api.nv.ChildrenSongApi
import com.zalrevo.panoworld.mapp.models.api.nv.childrensong.ChildrenSongListResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChildrenSongRepo @Inject constructor() {

    /**
     * The API proxy is created once per repository instance, when the repository is constructed.
     */
    private val childrenSongApi: ChildrenSongApi = RetrofitBuilder.build().create(ChildrenSongApi::class.java)

    fun getSongsByTextbookId(textbookId: String, classId: String): LiveData<ChildrenSongListResponse> {
        val liveData = MutableLiveData<ChildrenSongListResponse>()

        childrenSongApi.getSongsByTextbookId(textbookId, classId)
                .enqueue(object : Callback<ChildrenSongListResponse> {
                    override fun onFailure(call: Call<ChildrenSongListResponse>, t: Throwable) {
                        // localizedMessage can be null, so an empty string is used as the log
                        // message in that case.
                        Log.e(TAG, t.localizedMessage ?: "", t)
                    }

                    override fun onResponse(call: Call<ChildrenSongListResponse>, response: Response<ChildrenSongListResponse>) {
                        // The requested textbookId is written onto the body, so the posted object
                        // carries the textbook it was loaded for.
                        response.body()?.apply {
                            this.textbookId = textbookId
                        }
                        // If the body is null, for example on a non-2xx status, null is posted to
                        // observers.
                        liveData.postValue(response.body())
                    }

                })
        return liveData
    }

    companion object {
        const val TAG = "ChildrenSongRepo"
    }
}
