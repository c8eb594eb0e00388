package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.FollowBasicActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextbooksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import java.io.File

/** J17: courseware learning, from the textbook list to the basic practice of a downloaded lesson. */
class FollowTest : CheckPointTest() {
    private val lessonDir get() = File(DownloadRepo.instance.followPath, "c1/ch1/cw1")

    private fun shown(detail: TextBookDetailActivity, id: Int) = detail.findViewById<View>(id).visibility == View.VISIBLE

    private fun openLesson(detail: TextBookDetailActivity = open(TextBookDetailActivity::class.java, Intent().putExtra(TextBookDetailActivity.TEXTBOOK_ID, "tb1"))) =
        detail.also { waitFor("the chapter's lessons") { shown(it, R.id.container) } }

    @Test
    fun downloadsALessonAndOpensItsBasicPractice() {
        row(open(TextbooksActivity::class.java), 0).performClick()
        val detail = openLesson(next(TextBookDetailActivity::class.java))
        detail.findViewById<View>(R.id.down).performClick()
        waitFor("the download") { shown(detail, R.id.download_finish_view) }
        assertEquals(setOf("content.json", "1_hello.wav", "2_hello.wav"), lessonDir.list()!!.toSet())

        detail.findViewById<View>(R.id.basic_btn_finish).performClick()
        val basic = next(FollowBasicActivity::class.java)
        assertEquals("Hello, hello!", basic.findViewById<TextView>(R.id.text).text.toString())
        basic.findViewById<View>(R.id.next_btn).performClick()
        assertEquals("How are you?", basic.findViewById<TextView>(R.id.text).text.toString())
        basic.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(basic.isFinishing)
    }

    @Test
    fun aFailedDownloadOffersTheButtonAgain() {
        val detail = openLesson()
        val port = server.port()
        server.stop()
        try {
            detail.findViewById<View>(R.id.down).performClick()
            waitFor("the failure") { shown(detail, R.id.down) }
        } finally {
            server = StubServer.start(port)
        }
        assertFalse(shown(detail, R.id.progressView_circle))
        assertFalse(File(lessonDir, "content.json").exists())
    }

    @Test
    fun aDownloadedLessonOpensWithoutDownloading() {
        lessonDir.mkdirs()
        File(lessonDir, "1_hello.wav").writeText("x")
        File(lessonDir, "content.json").writeText("""{"list":[{"id":"1","sequence":1,"text":"Hi","audioUrl":"1_hello.wav","imageUrl":""}]}""")
        val detail = openLesson()
        assertTrue(shown(detail, R.id.download_finish_view))
        assertFalse(shown(detail, R.id.download_view))
    }
}
