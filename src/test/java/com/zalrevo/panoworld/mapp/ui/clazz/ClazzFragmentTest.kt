package com.zalrevo.panoworld.mapp.ui.clazz

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.ui.clazz.event.UpdateMomentEvent
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The class's moments of the shown week, other weeks, and a row opening its detail by type. */
class ClazzFragmentTest : MomentScreenTest() {

    @Test
    fun showsTheWeeksMomentsAndOpensOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ClazzFragment()).commitNow()
        // The fragment's auto refresh runs before the class list arrives, as in the app; else its
        // page-1 request could answer after the week switch below.
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(host).get(MainActivityViewModel::class.java)
            .updateClazzes(listOf(Clazz("c1", "一年级1班", "", "", "", "", "", "", "", "", "", "")))
        val list = host.findViewById<RecyclerView>(R.id.moment_recycler_view)
        until("this week's three moments") { list.adapter?.itemCount == 3 }

        // No later week than the current one.
        assertEquals(View.GONE, host.findViewById<View>(R.id.next_week).visibility)
        host.click(R.id.last_week)
        until("last week has none") { host.findViewById<View>(R.id.no_more).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        host.click(R.id.next_week)
        until("this week again") { list.adapter!!.itemCount == 3 && list.layoutManager!!.findViewByPosition(1) != null }
        assertEquals(View.GONE, host.findViewById<View>(R.id.next_week).visibility)

        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        val detail = started()
        assertEquals(ClazzTaskDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("m2", detail.getStringExtra("id"))
        assertEquals("t1", detail.getStringExtra("momentUserId"))
    }

    private val c1 = Clazz("c1", "一年级1班", "", "", "", "", "", "", "", "", "", "")

    @Test
    fun viewRecreatedWhileTheFragmentStays() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = screen.get()
        val fragment = ClazzFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(host).get(MainActivityViewModel::class.java).updateClazzes(listOf(c1))
        until("this week's three moments") { host.findViewById<RecyclerView>(R.id.moment_recycler_view).adapter?.itemCount == 3 }
        // Its view goes and comes back, as when the fragment returns from the back stack.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        until("the three moments in the rebuilt view") { host.findViewById<RecyclerView>(R.id.moment_recycler_view).adapter?.itemCount == 3 }

        // Without a view, a moment update has nothing to show.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        EventBus.getDefault().post(UpdateMomentEvent())
        shadowOf(Looper.getMainLooper()).idle()
        screen.pause().stop().destroy()
    }
}
