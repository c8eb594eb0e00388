/*
 * Keeps a preview's question list and the index of the question on screen in a ViewModel, so both
 * outlive the activity's recreation. homeworkRepo is injected by the Dagger component built in
 * init.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.preview

import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.homework.Question
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo
import javax.inject.Inject

class HomeworkActivityViewModel : ViewModel() {

    @Inject
    lateinit var homeworkRepo: HomeworkRepo

    var questions: List<Question> = listOf()

    /** The question on screen. */
    var index = 0

    init {
        DaggerMainComponent.builder().build().inject(this)
    }
}
