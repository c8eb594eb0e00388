package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.MainActivity
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The check point tab of the main screen: its view torn down and built again, as a pager does with a page out of reach. */
class CheckPointFragmentTest : ScreenTest() {

    @Test
    fun aRebuiltViewShowsTheClassAndItsPractices() {
        login()
        val main = open(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<CheckPointFragment>().first()
        fun list() = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("the three practices") { list().visibility == View.VISIBLE }
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        until("the practices in the rebuilt view") { list().visibility == View.VISIBLE }
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(3, list().adapter!!.itemCount)
        assertTrue(texts(tab.requireView()).contains("一年级1班"))
    }
}
