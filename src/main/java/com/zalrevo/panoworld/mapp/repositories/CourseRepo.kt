/*
 * Fetches a course detail by lesson id; each call starts a new request, and its LiveData gets one
 * value when the request completes.
 */
package com.zalrevo.panoworld.mapp.repositories

import androidx.lifecycle.LiveData
import com.zalrevo.panoworld.mapp.api.nv.CourseApi
import com.zalrevo.panoworld.mapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import com.zalrevo.panoworld.mapp.network.liveData
import javax.inject.Inject

class CourseRepo @Inject constructor() {
    /**
     * Created once per repository from a fresh Retrofit on the shared client.
     */
    private val courseApi = RetrofitBuilder.build().create(CourseApi::class.java)

    fun getCourseDetail(lessonId: String): LiveData<BaseResponse<CourseDetail>> =
        courseApi.getCourseDetail(lessonId).liveData()
}
