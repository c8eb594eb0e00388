package com.zalrevo.panoworld.mapp.ui.practise.preview

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.MainActivity
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J8: the class's lessons, and a lesson's preview: its questions one by one, then the result. */
class PreviewTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheLessonsAndPreviewsOne() {
        login()
        val main = open(MainActivity::class.java)
        val practise = ViewModelProvider(main).get(PractiseFragmentViewModel::class.java)
        until("the lessons") { practise.lessons.isNotEmpty() }
        assertEquals(listOf("L0", "L1", "L2"), practise.lessons.map { it.lessonId })
        open(LoadingActivity::class.java, Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.LESSON_ID, "L1"))
        val preview = follow()
        assertEquals("1. Preview chest", preview.findViewById<TextView>(R.id.title).text.toString())
        preview.click(R.id.next_btn)
        assertEquals("预习完成：共1题", follow().findViewById<TextView>(R.id.result).text.toString())
    }
}
