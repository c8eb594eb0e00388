package com.zalrevo.panoworld.mapp.ui.clazz

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType
import com.zalrevo.panoworld.mapp.repositories.MomentRepo
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.MomentListAdapter
import com.zalrevo.panoworld.mapp.ui.clazz.event.UpdateMomentEvent
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J11: the class's moments of the shown week, other weeks, and a row opening its detail by type. */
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

    @Test
    fun reloadDuringLoadMoreKeepsEachPageInItsPlace() {
        // 23 moments this week: page 1 holds 20 and page 2 the last 3.
        repeat(20) {
            assertEquals(0, await(MomentRepo().createClassMoment(MomentPost("c1", MomentType.SHARE.value, "Note $it", mutableListOf(), "", 0, null)))!!.code)
        }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = screen.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ClazzFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(host).get(MainActivityViewModel::class.java).updateClazzes(listOf(c1))
        val list = host.findViewById<RecyclerView>(R.id.moment_recycler_view)
        until("page 1") { list.adapter?.itemCount == 20 }

        // A moment update reloads page 1 while the user pulls up at the end for page 2.
        EventBus.getDefault().post(UpdateMomentEvent())
        val scroll = host.findViewById<NestedScrollView>(R.id.lsl_container)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        val refresh = host.findViewById<ViewGroup>(R.id.refresh_layout)
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 350f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 0f)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        until("page 2") { list.adapter!!.itemCount >= 23 }
        // Let the other answer land too: in either order, no moment may show twice.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val shown = (list.adapter as MomentListAdapter).dataList.map { it.xid }
        assertTrue("$shown", shown.size <= 23 && shown.distinct() == shown)
        screen.pause().stop().destroy()
    }
}
