/*
 * Fetches banners, lessons and week tasks for a class. Banners go through the liveData extension,
 * which always sets a value. Lessons and week tasks use post, which leaves the LiveData empty on
 * an error.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.mapp.api.nv.HomeApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.home.HomeListResponse
import com.zalrevo.panoworld.mapp.models.api.nv.home.LessonListResponse
import com.zalrevo.panoworld.mapp.models.api.student.Banner
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import com.zalrevo.panoworld.mapp.network.liveData
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepo @Inject constructor() {
    /**
     * One Retrofit and one API per repository, both on RetrofitBuilder's shared client.
     */
    private val homeApi = RetrofitBuilder.build().create(HomeApi::class.java)

    fun getBanners(classId: String): LiveData<BaseResponse<List<Banner>>> = homeApi.getBanners(classId).liveData()

    fun getLessons(clazzId: String): LiveData<LessonListResponse> = post(homeApi.getLessons(clazzId))

    fun getWeekTasks(classId: String): LiveData<HomeListResponse> = post(homeApi.getWeekTasks(classId))

    /**
     * Like GameRepo: only a 2xx answer posts a value; a failure is logged.
     */
    private fun <T> post(call: Call<T>): LiveData<T> {
        val liveData = MutableLiveData<T>()
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // body() can still be null on a 2xx answer, and then null is posted; postValue
                // delivers it on the main thread later.
                if (response.isSuccessful) liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Observers see nothing on failure; only the log records it.
                Log.e("HomeRepo", t.localizedMessage ?: "", t)
            }
        })
        return liveData
    }
}
