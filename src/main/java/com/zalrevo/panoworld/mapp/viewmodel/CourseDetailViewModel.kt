/*
 * Holds a course-detail response and the lesson's ids and statuses as plain fields.
 * getCourseDetail observes the repository's LiveData for the lesson, with the activity as
 * lifecycle owner, and copies each response into courseDetail.
 */
package com.zalrevo.panoworld.mapp.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.repositories.CourseRepo

class CourseDetailViewModel : ViewModel() {
    private val courseRepo = CourseRepo()

    val courseDetail = MutableLiveData<BaseResponse<CourseDetail>>()

    var lessonId = ""
    var previewStatus = 0
    var homeworkStatus = 0
    var classId = ""

    fun getCourseDetail(activity: AppCompatActivity, lessonId: String) {
        courseRepo.getCourseDetail(lessonId).observe(activity) { courseDetail.value = it }
    }
}
