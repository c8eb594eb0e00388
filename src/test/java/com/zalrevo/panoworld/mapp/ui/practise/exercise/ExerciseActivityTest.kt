package com.zalrevo.panoworld.mapp.ui.practise.exercise

import android.content.Intent
import android.graphics.Rect
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.mapp.repositories.nv.GameRepo
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.LevelAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J9: the first level opens the game stand-in; its result is submitted, the server holds it and the next level unlocks. */
class ExerciseActivityTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun ExerciseActivity.levels(): List<Pair<Int, Boolean>> {
        until("the levels") { findViewById<RecyclerView>(R.id.recycler_view).adapter != null }
        return (findViewById<RecyclerView>(R.id.recycler_view).adapter as LevelAdapter).items.map { it.type to it.lock }
    }

    /** Taps level [i] where it shows in the list. */
    private fun ExerciseActivity.tapLevel(i: Int) {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(i)
        until("level $i on screen") { list.layoutManager!!.findViewByPosition(i)?.getGlobalVisibleRect(Rect()) == true }
        list.layoutManager!!.findViewByPosition(i)!!.performClick()
    }

    private val intent = Intent().putExtra(ExerciseActivity.LESSON_ID, "L1").putExtra(ExerciseActivity.CLAZZ_ID, "c1")
        .putExtra(ExerciseActivity.LESSON_NAME, "Lesson 1").putExtra(ExerciseActivity.CHAPTER_NAME, "Unit 1")

    @Test
    fun aPlayedLevelIsSubmittedAndUnlocksTheNext() {
        login()
        val controller = Robolectric.buildActivity(ExerciseActivity::class.java, intent.setClass(app, ExerciseActivity::class.java)).setup()
        val exercise = controller.get()
        assertEquals(listOf(3 to false, 5 to true, 7 to true, 10 to true, 11 to true, 1024 to true), exercise.levels())
        exercise.tapLevel(0)
        val game = follow()
        assertEquals(3, game.intent.getIntExtra("type", 0))
        game.findViewById<CheckBox>(1).isChecked = true
        game.clickText("完成")
        controller.pause().resume()
        val next = started()
        val records = await(GameRepo().getFinishGameData("c1", "L1", "cw1")).data.homeworkRecords!!
        assertEquals(listOf("q1" to "1"), records.map { it.questionId to it.isCorrect })
        assertEquals(listOf(3 to false, 5 to false), (open(ExerciseActivity::class.java, next)).levels().take(2))
    }

    /** The report level, open once every game is played, shows the teacher's own answers (no student is named). */
    @Test
    fun theReportLevelShowsTheGamesPlayedThere() {
        signInWithClass()
        val records = await(HomeworkRepo().getHomework("L1", 1)).result!!.data.map { mapOf("question_id" to it.xid, "is_correct" to true, "star" to 3) }
        val body = Gson().toJson(mapOf("ps_lesson_id" to "L1", "coursework_id" to "cw1", "records" to records))
        assertEquals(0, await(HomeworkRepo().submitHomework(RequestBody.create(MediaType.parse("application/json"), body))).code)
        val exercise = open(ExerciseActivity::class.java, intent)
        assertEquals(1024 to false, exercise.levels().last())
        exercise.tapLevel(5)
        val answers = follow().findViewById<RecyclerView>(R.id.recycler_view)
        until("the five games") { answers.adapter!!.itemCount == 5 }
    }
}
