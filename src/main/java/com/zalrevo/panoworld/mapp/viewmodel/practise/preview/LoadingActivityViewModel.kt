/*
 * Fetches a lesson's preview questions. getQuestions observes the repository's answer for the
 * activity's lifecycle and forwards each answer unchanged into questions, which the screen
 * observes.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.preview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo
import javax.inject.Inject

class LoadingActivityViewModel : ViewModel() {

    @Inject
    lateinit var homeworkRepo: HomeworkRepo

    val questions = MutableLiveData<HomeworkResponse>()

    init {
        DaggerMainComponent.builder().build().inject(this)
    }

    /**
     * Type 0 is the lesson's preview, type 1 its homework.
     */
    fun getQuestions(activity: AppCompatActivity, lessonId: String) {
        // Each call adds another observer, so calling twice for one activity delivers two answers.
        homeworkRepo.getHomework(lessonId, 0).observe(activity) { questions.value = it }
    }
}
