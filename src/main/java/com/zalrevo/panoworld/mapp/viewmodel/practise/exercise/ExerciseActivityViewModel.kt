/*
 * Keeps one homework's ids, time window and level lists, shared by the screens that use this
 * model. Three server answers are exposed as LiveData: the homework, the levels' lock status and
 * the finish-game data. Each getter observes a repository LiveData for the activity's lifecycle
 * and forwards every answer unchanged, so observers judge success themselves. Dagger fills both
 * repositories in init.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.exercise

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.homework.GameExt
import com.zalrevo.panoworld.mapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.mapp.models.api.homework.Question
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkLockStatus
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkLockStatusResponse
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.mapp.repositories.nv.GameRepo
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.LevelInfo
import galvara.FinishGameDataResponse
import javax.inject.Inject

/**
 * State of the homework levels, shared by ExerciseActivity and ReportDetailActivity.
 */
class ExerciseActivityViewModel : ViewModel() {

    @Inject
    lateinit var homeworkRepo: HomeworkRepo

    @Inject
    lateinit var gameRepo: GameRepo

    /**
     * No method of this model assigns these ids or times. The screens sharing the model set and
     * read them.
     */
    var lessonId = ""
    var classId = ""
    var lessonName = ""
    var chapterName = ""
    var courseworkId = ""
    var homeworkId = ""
    var startTime = 0L
    var endTime = 0L

    val questions: MutableList<Question> = mutableListOf()
    val locks: MutableList<HomeworkLockStatus> = mutableListOf()
    /**
     * No method here fills questions, locks, unlockedLevelTypes or levels. Their contents belong
     * to the screens that share this model.
     */
    val unlockedLevelTypes: MutableList<Int> = mutableListOf()
    var levels: MutableList<LevelInfo> = mutableListOf()

    val homework = MutableLiveData<HomeworkResponse>()
    val locksLiveData = MutableLiveData<HomeworkLockStatusResponse>()
    val finishGameData = MutableLiveData<FinishGameDataResponse>()

    init {
        DaggerMainComponent.builder().build().inject(this)
    }

    /**
     * Type 1 is the homework after class.
     */
    fun getHomework(activity: AppCompatActivity, lessonId: String) {
        // The second argument 1 picks the after-class homework. LoadingActivityViewModel makes the
        // same call with 0.
        homeworkRepo.getHomework(lessonId, 1).observe(activity) { homework.value = it }
    }

    fun getHomeworkLockStatus(activity: AppCompatActivity, lessonId: String, courseworkId: String) {
        // Each call attaches another observer for the activity. Calling twice therefore delivers
        // two answers into the same locksLiveData.
        gameRepo.getHomeworkLockStatus(lessonId, courseworkId).observe(activity) { locksLiveData.value = it }
    }

    fun getFinishGameData(activity: AppCompatActivity, classId: String, lessonId: String, courseworkId: String) {
        gameRepo.getFinishGameData(classId, lessonId, courseworkId).observe(activity) { finishGameData.value = it }
    }

    /**
     * The answer is not checked.
     */
    fun postData(activity: AppCompatActivity, ext: GameExt) {
        gameRepo.postExtData(ext)
    }
}
