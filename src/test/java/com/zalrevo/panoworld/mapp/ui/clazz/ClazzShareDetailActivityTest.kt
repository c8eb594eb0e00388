/*
 * Drives the share detail screen for moment m1 as the signed-in teacher t1 and checks each action
 * against both the server, read back through MomentRepo, and the visible rows. Both tests open the
 * screen through openM1 and first wait for its three top-level rows, so later checks start from
 * the loaded seed data. The edit test bypasses the UI and posts the edited reply straight onto the
 * default EventBus, which the screen must handle by swapping the row in place.
 */
package com.zalrevo.panoworld.mapp.ui.clazz

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.MomentRepo
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The share with its likes and replies; like, comment and delete change the server and the screen. */
class ClazzShareDetailActivityTest : MomentScreenTest() {

    @Test
    fun likeCommentAndDelete() {
        val detail = openM1()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        until("moment, likes and the reply") { list.adapter!!.itemCount == 3 }
        until("the reply's two comments") { list.findViewById<RecyclerView>(R.id.reply_recycle_view)?.adapter?.itemCount == 2 }

        detail.click(R.id.like)
        // The seed holds two likes, so one click must raise the server's count to 3; the next line
        // checks that the screen shows the same count.
        until("liked") { await(MomentRepo().getClassMoment("m1"))!!.result!!.likeNum == 3 }
        until("three likers shown") { (list.findViewById<RecyclerView>(R.id.like_recycle_view).adapter!!.itemCount) == 3 }

        detail.clickText("评论")
        val reply = follow()
        reply.type(R.id.et_text, "Well done")
        reply.clickText("发布")
        until("reply shown") { find(list) { it is TextView && it.text == "Well done" } != null }
        // Replies come back newest first, so the new reply comes before the seeded one.
        assertEquals(listOf("Well done", "So fun!"), replies("m1").map { it.text })

        detail.click(R.id.delete)
        clickInDialog(detail.getString(R.string.tip_sure_text))
        until("closed") { detail.isFinishing }
        assertTrue(moments("c1").none { it.xid == "m1" })
    }

    @Test
    fun editedReplyReplacesItsRow() {
        val detail = openM1()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        until("moment, likes and the reply") { list.adapter!!.itemCount == 3 }
        // Copying the single seeded reply keeps its identity, so the screen must treat the event
        // as an edit of that row rather than a new reply; the count check below proves no row was
        // added.
        EventBus.getDefault().post(DetailEvent(0, replies("m1").single().copy(text = "So much fun!")))
        until("edited text shown") { find(list) { it is TextView && it.text == "So much fun!" } != null }
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(find(list) { it is TextView && it.text == "So fun!" } == null)
    }

    private fun openM1() = open(ClazzShareDetailActivity::class.java,
        Intent(app, ClazzShareDetailActivity::class.java).putExtra("id", "m1").putExtra("momentUserId", "t1"))
}
