package com.zalrevo.panoworld.mapp.ui.practise.exercise

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The first level opens the game stand-in; its result is submitted, the server holds it and the next level unlocks. */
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

    /** The screen takes [result] as the game's result file, as on coming back from a game, and relaunches once it is submitted. */
    private fun resumeWithResult(result: String): List<Pair<String, String>> {
        val controller = Robolectric.buildActivity(ExerciseActivity::class.java, intent.setClass(app, ExerciseActivity::class.java)).setup()
        controller.get().levels()
        File(ExerciseActivity.getGameResultJSONPath()).writeText(result)
        controller.pause().resume()
        assertEquals(ExerciseActivity::class.java.name, started().component!!.className)
        return await(GameRepo().getFinishGameData("c1", "L1", "cw1")).data.homeworkRecords!!.map { it.questionId to it.isCorrect }
    }

    /** The first result of the lesson carries spelling cells: there is no homework record yet, and it is still submitted. */
    @Test
    fun aFirstResultWithSpellingCellsIsSubmitted() {
        login()
        assertEquals(listOf("q3" to "1"), resumeWithResult("""{"q3":3,"type":7,"gotoNext":false,"realScore":3,"questionExtraData":{"q3":[1,1,1]}}"""))
    }

    /** A spelling question that reports no cells is submitted with the rest. */
    @Test
    fun aSpellingResultWithoutCellsIsSubmitted() {
        login()
        val body = Gson().toJson(mapOf("ps_lesson_id" to "L1", "coursework_id" to "cw1", "records" to listOf(mapOf("question_id" to "q1", "is_correct" to true, "star" to 3))))
        assertEquals(0, await(HomeworkRepo().submitHomework(RequestBody.create(MediaType.parse("application/json"), body))).code)
        assertEquals(listOf("q1" to "1", "q3" to "0"),
            resumeWithResult("""{"q3":0,"type":7,"gotoNext":false,"realScore":0,"questionExtraData":{"q3":[]}}"""))
    }

    /** A homework whose questions are none of the games has no levels to show. */
    @Test
    fun aHomeworkWithoutGamesSaysSo() {
        login()
        val exercise = open(ExerciseActivity::class.java, Intent().putExtra(ExerciseActivity.LESSON_ID, "L4").putExtra(ExerciseActivity.CLAZZ_ID, "c2")
            .putExtra(ExerciseActivity.LESSON_NAME, "Lesson 2").putExtra(ExerciseActivity.CHAPTER_NAME, "Unit 1"))
        toastUntil("没有作业题目")
        assertTrue(exercise.isFinishing)
    }

    /** On a screen two levels wide, the rows scrolled out come back for locked levels, which stay shut. */
    @Test
    @Config(qualifiers = "w128dp-h480dp")
    fun aLockedLevelInARecycledRowOpensNothing() {
        login()
        val exercise = open(ExerciseActivity::class.java, intent)
        assertEquals(listOf(3 to false, 5 to true, 7 to true, 10 to true, 11 to true, 1024 to true), exercise.levels())
        val list = exercise.findViewById<RecyclerView>(R.id.recycler_view)
        list.stopScroll()
        while (list.canScrollHorizontally(1)) {
            list.scrollBy(16, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (i in 1 until 6) list.layoutManager!!.findViewByPosition(i)?.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
