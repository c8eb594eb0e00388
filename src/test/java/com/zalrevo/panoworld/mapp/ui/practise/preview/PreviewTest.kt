/*
 * Follows a lesson preview from the main screen. It reads the class's lessons from the
 * PractiseFragmentViewModel scoped to MainActivity, switches to the practise tab and taps the only
 * visible preview button. It then goes through LoadingActivity, the preview screen and the result
 * screen in order, using follow().
 */
package com.zalrevo.panoworld.mapp.ui.practise.preview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.MainActivity
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment
import com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The class's lessons, and a lesson's preview from its row's button: its questions one by one, then the result. */
class PreviewTest : ScreenTest() {
    @Test
    fun showsTheLessonsAndPreviewsOne() {
        login()
        val main = open(MainActivity::class.java)
        // The ViewModel comes from the activity's provider, so it is the same instance the screen
        // fills.
        val practise = ViewModelProvider(main).get(PractiseFragmentViewModel::class.java)
        until("the lessons") { practise.lessons.isNotEmpty() }
        assertEquals(listOf("L0", "L1", "L2"), practise.lessons.map { it.lessonId })
        // Tab 1 of the tab bar is the practise tab.
        main.findViewById<ViewGroup>(R.id.tabbar).getChildAt(1).performClick()
        // Only L1 (preLesson 0) offers its preview button.
        val list = main.supportFragmentManager.fragments.filterIsInstance<PractiseFragment>().first().requireView().findViewById<View>(R.id.recycler_view)
        // The search runs again on each call, because the rows are laid out only after the lessons
        // load.
        val prepare = { find(list) { it.id == R.id.prep_btn && it.isShown } }
        until("a lesson's preview button") { prepare() != null }
        prepare()!!.performClick()
        // The button opens LoadingActivity for L1 first, and that screen opens the preview.
        val loading = follow()
        assertEquals("L1", loading.intent.getStringExtra(LoadingActivity.LESSON_ID))
        val preview = follow()
        assertEquals("1. Preview chest", preview.findViewById<TextView>(R.id.title).text.toString())
        // The preview has one question, so next_btn leads straight to the result, which counts one
        // question.
        preview.click(R.id.next_btn)
        assertEquals("预习完成：共1题", follow().findViewById<TextView>(R.id.result).text.toString())
    }
}
