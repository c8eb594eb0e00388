/*
 * Answers task m2 from its detail screen and checks the server's replies, its object store and the
 * detail list. answerTheQuestion clicks through to the answer screen and, after waiting for the
 * first and only question row to be laid out, returns the picker inside it. Picking goes tile,
 * then a dialog choosing photo or video, then answerPicker; publishing closes the answer screen,
 * and the detail list must grow by one row. The edit test instead posts an edited copy of the
 * seeded answer on the EventBus and expects that row to be replaced.
 */
package com.zalrevo.panoworld.mapp.ui.clazz

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The task detail lists the task and its answers; an answer with an image is uploaded, posted and then listed. */
class DoTaskActivityTest : MomentScreenTest() {

    @Test
    fun answerIsUploadedPostedAndListed() {
        val detail = openM2()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Two rows: the task itself and its one seeded answer.
        until("task and its answer") { list.adapter!!.itemCount == 2 }

        val (answer, picker) = answerTheQuestion(detail)
        val image = media("hello.png")
        picker.tapTile(0)
        clickInDialog(answer.getString(R.string.select_photo))
        answer.answerPicker(image)
        until("picked") { picker.data.size == 1 }
        answer.clickText("发布")
        until("posted") { answer.isFinishing }

        // The newest reply comes first, and its single answer holds the one uploaded image key.
        assertEquals(listOf("image_hello.png"), replies("m2").first().answer!!.single().images)
        assertArrayEquals(image.readBytes(), stored("image_hello.png"))
        until("the new answer listed") { list.adapter!!.itemCount == 3 }
    }

    private fun openM2() = open(ClazzTaskDetailActivity::class.java,
        Intent(app, ClazzTaskDetailActivity::class.java).putExtra("id", "m2").putExtra("momentUserId", "t1"))

    /** Opens the answer screen from the task's detail: the screen and the picker of its one question. */
    private fun answerTheQuestion(detail: Activity): Pair<DoTaskActivity, SelectImageAndVideoView> {
        detail.clickText("答题")
        val answer = follow() as DoTaskActivity
        val questions = answer.findViewById<RecyclerView>(R.id.recycler_view)
        until("the question") { questions.adapter!!.itemCount == 1 }
        until("laid out") { questions.layoutManager!!.findViewByPosition(0) != null }
        // findViewById is inferred as SelectImageAndVideoView from the return type.
        return answer to questions.layoutManager!!.findViewByPosition(0)!!.findViewById(R.id.select_image_video_voice)
    }

    @Test
    fun editedAnswerReplacesItsRow() {
        val detail = openM2()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        until("task and its answer") { list.adapter!!.itemCount == 2 }
        EventBus.getDefault().post(DetailEvent(0, replies("m2").single().copy(text = "Hello there")))
        until("edited text shown") { find(list) { it is TextView && it.text == "Hello there" } != null }
        // Still two rows, so the event replaced the answer rather than adding one.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun removedVideoLeavesTheAnswer() {
        val detail = openM2()
        until("task") { detail.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
        val (answer, picker) = answerTheQuestion(detail)
        picker.tapTile(0)
        clickInDialog(answer.getString(R.string.select_video))
        answer.answerPicker(media("zoo.mp4", 5000))
        until("video picked") { picker.videoDuration == 5L }
        // Deleting the only tile drops the video, so the next tap on tile 0 opens the picker
        // again.
        picker.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.iv_del).performClick()
        // An image instead.
        picker.tapTile(0)
        clickInDialog(answer.getString(R.string.select_photo))
        answer.answerPicker(media("hello.png"))
        // isHasVideo must also be false, since only the image may remain before publishing.
        until("image picked") { picker.data.size == 1 && !picker.isHasVideo }
        answer.clickText("发布")
        until("posted") { answer.isFinishing }

        val posted = replies("m2").first().answer!!.single()
        assertEquals(listOf("image_hello.png"), posted.images)
        assertEquals("", posted.video)
        // The removed video leaves an empty key and a length of 0, not the 5 seconds it had when
        // picked.
        assertEquals(0L, posted.videoLen)
    }
}
