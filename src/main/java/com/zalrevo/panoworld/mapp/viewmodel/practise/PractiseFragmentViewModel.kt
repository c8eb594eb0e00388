/*
 * Fetches the lesson list for a class from HomeRepo and exposes it through lessonsLiveData.
 * homeRepo is filled by the Dagger component in init, so getLessons can be used as soon as the
 * ViewModel exists. Every response clears the cached list, and only a "SUCCESS" type refills it.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.mapp.models.api.nv.home.LessonListItem
import com.zalrevo.panoworld.mapp.models.api.nv.home.LessonListResponse
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo

import javax.inject.Inject

class PractiseFragmentViewModel : ViewModel() {

    @Inject
    lateinit var homeRepo: HomeRepo
    /**
     * The same list instance is posted each time, so observers hold a list that later responses
     * clear and refill.
     */
    var lessons: MutableList<LessonListItem> = mutableListOf()

    val lessonsLiveData: MutableLiveData<List<LessonListItem>>

    init {
        // Builds a new component for each ViewModel and injects homeRepo; without it, getLessons
        // would hit an uninitialized lateinit.
        DaggerMainComponent.builder().build().inject(this)
        lessonsLiveData = MutableLiveData()
    }

    fun getLessons(context: FragmentActivity, clazzId: String) {
        homeRepo.getLessons(clazzId).observe(context, Observer<LessonListResponse> { response ->
            if (response.type != "SUCCESS") {
                // Any type other than "SUCCESS" publishes an empty list instead of keeping earlier
                // lessons.
                lessons.clear()
                lessonsLiveData.postValue(lessons)
                return@Observer
            }
            lessons.clear()
            lessons.addAll(response.data.lessonList)
            // postValue delivers the list on the main thread, and only the latest value is kept if
            // several posts arrive before it runs.
            lessonsLiveData.postValue(lessons)
        })
    }
}
