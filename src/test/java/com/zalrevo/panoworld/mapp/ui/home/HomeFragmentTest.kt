/*
 * Drives Home's week list inside MainActivity against the test server after login. home() finds
 * the HomeFragment among the activity's fragments and returns its root view, so each test reads
 * rows from the live list. One test clicks the first lesson row and checks the opened course
 * screen field by field. Another joins class c3, switches to it from the class popup and expects
 * the empty-week placeholder. The last scrolls a small screen down and back up, checking every
 * visible row at each step.
 */
package com.zalrevo.panoworld.mapp.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.ClazzRepo
import com.zalrevo.panoworld.mapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.mapp.ui.MainActivity
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.practise.exercise.HomeworkDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's week list; a lesson row opens the course detail with the course from the server stand-in; a week with nothing shows the placeholder; recycled rows keep their own kind. */
class HomeFragmentTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().requireView()

    @Test
    fun aLessonRowOpensItsCourse() {
        login()
        val list = open(MainActivity::class.java).home().findViewById<RecyclerView>(R.id.recycler_view)
        // root_view is the id of a lesson or task row, so its presence means the week has loaded.
        until("the week's first lesson") { list.findViewById<View>(R.id.root_view) != null }
        list.findViewById<View>(R.id.root_view).performClick()
        val detail = follow()
        assertEquals("L1", detail.intent.getStringExtra("lesson_id"))
        until("the course") { detail.findViewById<View>(R.id.main_view).visibility == View.VISIBLE }
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals(CourseDetailActivity::class.java, detail.javaClass)
        assertEquals("Lesson 1", text(R.id.lesson))
        assertEquals("一年级1班", text(R.id.clazz_name))
        assertTrue(text(R.id.knowledge_info).contains("hello、bye"))
        assertTrue(text(R.id.teaching_goal).contains("Greet friends"))
        detail.click(R.id.homework_btn)
        assertEquals(HomeworkDetailActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aClassWithNothingThisWeekShowsThePlaceholder() {
        login()
        await(ClazzRepo().joinClazz("c3"))
        val home = open(MainActivity::class.java).home()
        until("class c1's week") { home.findViewById<View>(R.id.root_view) != null }
        home.findViewById<View>(R.id.title_bar).performClick()
        val classes = shadowOf(app).latestPopupWindow.contentView as ListView
        // Position 2 is the third entry of the popup's class list, chosen after c3 was joined.
        classes.performItemClick(classes, 2, 2)
        until("the empty week") { texts(home).contains(app.getString(R.string.no_lesson)) }
        // No row at all, only the placeholder text.
        assertTrue(home.findViewById<View>(R.id.root_view) == null)
    }

    /** Lesson and task rows share recycled holders: on the way to the tasks and back, each row keeps its own kind. */
    @Test
    @Config(qualifiers = "w360dp-h480dp")
    fun rowsKeepTheirKindAfterScrolling() {
        login()
        val list = open(MainActivity::class.java).home().findViewById<RecyclerView>(R.id.recycler_view)
        until("the week's rows") { list.findViewById<View>(R.id.root_view) != null }
        val seen = mutableSetOf<String>()
        // Rows with a line break in their content are task rows and must show the type label and
        // hide the report link. Any other row must start nothing when clicked, and its text
        // becomes the failure message.
        fun checkRows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.id == R.id.root_view }.forEach {
            val content = it.findViewById<TextView>(R.id.content).text.toString()
            seen.add(content)
            if (content.contains("\n")) {
                assertEquals(View.VISIBLE, it.findViewById<View>(R.id.type_name).visibility)
                assertEquals("课程练习", it.findViewById<TextView>(R.id.type_name).text.toString())
                assertEquals(View.GONE, it.findViewById<View>(R.id.to_report).visibility)
            } else {
                it.performClick()
                assertEquals(content, null, shadowOf(app).nextStartedActivity)
            }
        }
        // Scrolls in 50 px steps down to the end, then back up to the top, idling the main looper
        // after each step so recycled holders are rebound before checkRows reads them.
        for (dy in listOf(50, -50)) while (list.canScrollVertically(dy)) {
            list.scrollBy(0, dy)
            shadowOf(Looper.getMainLooper()).idle()
            checkRows()
        }
        // Both named rows must have been seen, proving the scroll reached rows of each kind; the
        // set is printed if not.
        assertTrue(seen.toString(), seen.containsAll(listOf("Hello Song Clip", "Greetings")))
    }
}
