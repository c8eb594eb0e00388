package com.zalrevo.panoworld.mapp.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.practise.exercise.HomeworkDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J7: a lesson row's course detail shows the course from the server stand-in; its homework button opens the homework. */
class CourseDetailActivityTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheLessonsCourse() {
        login()
        ClassPreference(app).saveClass(Gson().fromJson("{\"xid\":\"c1\",\"name\":\"一年级1班\"}", Clazz::class.java))
        val detail = open(CourseDetailActivity::class.java, Intent(app, CourseDetailActivity::class.java).putExtra("lesson_id", "L1")
            .putExtra("preview_status", 1).putExtra("homework_status", 1).putExtra("CLAZZ_ID", "c1"))
        until("the course") { detail.findViewById<View>(R.id.main_view).visibility == View.VISIBLE }
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("Lesson 1", text(R.id.lesson))
        assertEquals("一年级1班", text(R.id.clazz_name))
        assertTrue(text(R.id.knowledge_info).contains("hello、bye"))
        assertTrue(text(R.id.teaching_goal).contains("Greet friends"))
        detail.click(R.id.homework_btn)
        assertEquals(HomeworkDetailActivity::class.java.name, started().component!!.className)
    }
}
