/*
 * Checks the practise tab inside MainActivity after login. Each test waits for class c1's lessons
 * to appear in the tab's view and lets the remaining loads settle. It then either pulls to refresh
 * and watches the spinner, or detaches and reattaches the fragment to get a new view. A lesson is
 * recognised only by a text starting with "Unit 1 Hello".
 */
package com.zalrevo.panoworld.mapp.ui.practise

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.MainActivity
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The practise tab of the main screen: the class's lessons, reloaded by a pull and shown again in a rebuilt view. */
class PractiseFragmentTest : ScreenTest() {

    /**
     * The tab is found among the activity's fragments; first() fails if none of them is a
     * PractiseFragment.
     */
    private fun MainActivity.practise() = supportFragmentManager.fragments.filterIsInstance<PractiseFragment>().first()

    private fun showsClassOnesLessons(view: View) = texts(view).any { it.startsWith("Unit 1 Hello") }

    /** Lets the loads that the first class choice started come back. */
    private fun settle() = repeat(25) {
        // 25 rounds of draining the main looper with 20 ms pauses, about half a second in all, let
        // background loads post their results back.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Drags the list down far enough to refresh, as a finger does. */
    private fun pull(layout: View) {
        val t = SystemClock.uptimeMillis()
        // Down at y 10, moves to 60 and then 400, and up at 400: a 390-pixel drag at x 50, with
        // every event stamped with the same time.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)) {
            // Each event is dispatched straight to the refresh layout, so the layout handles the
            // drag as it would a finger's.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
    }

    @Test
    fun aPulledRefreshSpinsUntilTheLessonsComeBack() {
        login()
        val view = open(MainActivity::class.java).practise().requireView()
        until("class c1's lessons") { showsClassOnesLessons(view) }
        settle()
        val layout = view.findViewById<ViewGroup>(R.id.refresh_layout)
        // The layout counts as spinning while any of its children is a visible ProgressBar.
        fun spinning() = (0 until layout.childCount).any { layout.getChildAt(it) is ProgressBar && layout.getChildAt(it).visibility == View.VISIBLE }
        pull(layout)
        // Checked right after the pull, before the reload can finish.
        assertTrue("no spinner while the lessons reload", spinning())
        until("the reloaded lessons") { !spinning() }
        assertTrue(showsClassOnesLessons(view))
    }

    @Test
    fun aRebuiltViewShowsTheLessonsAgain() {
        login()
        val main = open(MainActivity::class.java)
        val tab = main.practise()
        until("class c1's lessons") { showsClassOnesLessons(tab.requireView()) }
        settle()
        // Detach and attach destroy and recreate the fragment's view while keeping the same
        // fragment, so the new view must be filled again.
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        until("the lessons in the rebuilt view") { showsClassOnesLessons(tab.requireView()) }
        // The class name must also show in the rebuilt view.
        assertTrue(texts(tab.requireView()).contains("一年级1班"))
    }
}
