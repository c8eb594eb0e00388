/*
 * Exercises courseware learning, from the textbook list to a textbook's detail, where the chosen
 * chapter's lesson is downloaded into the follow folder and then opens its basic practice. Other
 * tests cover a download while the server is stopped, a lesson already on disk, and a textbook or
 * chapter with nothing in it. They also cover switching chapters after opening at a given lesson,
 * and storage refused for good. Each test starts signed in with class c1 chosen, through
 * CheckPointTest.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.FollowBasicActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextbooksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** Courseware learning, from the textbook list to the basic practice of a downloaded lesson. */
class FollowTest : CheckPointTest() {
    /**
     * Lesson cw1 of chapter ch1 is stored under c1's folder, so this is where the default download
     * lands.
     */
    private val lessonDir get() = File(DownloadRepo.instance.followPath, "c1/ch1/cw1")

    /**
     * Only VISIBLE counts; invisible and gone both read as not shown.
     */
    private fun shown(detail: TextBookDetailActivity, id: Int) = detail.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * An intent carrying just a textbook id; open sets its target class.
     */
    private fun book(id: String) = Intent().putExtra(TextBookDetailActivity.TEXTBOOK_ID, id)

    /** Picks the chapter at position from the title's drop-down. */
    private fun chooseChapter(detail: TextBookDetailActivity, position: Int) {
        // Clicking the title bar opens the chapter drop-down as a popup window, whose content is
        // the chapter list.
        detail.findViewById<View>(R.id.title_bar).performClick()
        val chapters = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Using the position as the item id selects that chapter as a tap would.
        chapters.performItemClick(chapters, position, position.toLong())
    }

    /**
     * Defaults to textbook tb1 and returns once the lesson container is visible, that is, once the
     * chapter's lessons have loaded.
     */
    private fun openLesson(detail: TextBookDetailActivity = open(TextBookDetailActivity::class.java, Intent().putExtra(TextBookDetailActivity.TEXTBOOK_ID, "tb1"))) =
        detail.also { waitFor("the chapter's lessons") { shown(it, R.id.container) } }

    @Test
    fun downloadsALessonAndOpensItsBasicPractice() {
        row(open(TextbooksActivity::class.java), 0).performClick()
        val detail = openLesson(next(TextBookDetailActivity::class.java))
        detail.findViewById<View>(R.id.down).performClick()
        waitFor("the download") { shown(detail, R.id.download_finish_view) }
        // The lesson folder must hold exactly the content file and two audio files.
        assertEquals(setOf("content.json", "1_hello.wav", "2_hello.wav"), lessonDir.list()!!.toSet())

        detail.findViewById<View>(R.id.basic_btn_finish).performClick()
        val basic = next(FollowBasicActivity::class.java)
        assertEquals("Hello, hello!", basic.findViewById<TextView>(R.id.text).text.toString())
        // Next steps through the two sentences, and past the last one the practice screen
        // finishes.
        basic.findViewById<View>(R.id.next_btn).performClick()
        assertEquals("How are you?", basic.findViewById<TextView>(R.id.text).text.toString())
        basic.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(basic.isFinishing)
    }

    @Test
    fun aFailedDownloadOffersTheButtonAgain() {
        val detail = openLesson()
        // The port is kept so the server restarts on the same address; the finally block restarts
        // it even if the wait times out.
        val port = server.port()
        server.stop()
        try {
            detail.findViewById<View>(R.id.down).performClick()
            waitFor("the failure") { shown(detail, R.id.down) }
        } finally {
            server = StubServer.start(port)
        }
        // After the failure the progress circle is hidden and no content file is left behind.
        assertFalse(shown(detail, R.id.progressView_circle))
        assertFalse(File(lessonDir, "content.json").exists())
    }

    @Test
    fun aDownloadedLessonOpensWithoutDownloading() {
        // A folder holding a content file and its audio counts as downloaded, so the detail opens
        // on the finished view without downloading.
        lessonDir.mkdirs()
        File(lessonDir, "1_hello.wav").writeText("x")
        File(lessonDir, "content.json").writeText("""{"list":[{"id":"1","sequence":1,"text":"Hi","audioUrl":"1_hello.wav","imageUrl":""}]}""")
        val detail = openLesson()
        assertTrue(shown(detail, R.id.download_finish_view))
        assertFalse(shown(detail, R.id.download_view))
    }

    @Test
    fun aTextbookWithoutChaptersSaysSo() {
        // Textbook tb0 has no chapters, and the screen reports this with the login_failed text as
        // a toast.
        open(TextBookDetailActivity::class.java, book("tb0"))
        toastUntil(RuntimeEnvironment.getApplication().getString(R.string.login_failed))
    }

    @Test
    fun aChapterWithoutLessonsSaysSo() {
        val detail = openLesson(open(TextBookDetailActivity::class.java, book("tb2")))
        // Chapter index 1 of tb2 has no lessons; returning to index 0 must load its lessons again.
        chooseChapter(detail, 1)
        toastUntil(RuntimeEnvironment.getApplication().getString(R.string.login_failed))
        chooseChapter(detail, 0)
        waitFor("chapter 1's lessons again") { shown(detail, R.id.container) }
    }

    /** Opened at a lesson (as from a message), then another chapter picked: that chapter's first lesson is downloaded. */
    @Test
    fun anotherChapterDownloadsItsOwnLesson() {
        // The chapter and lesson extras preselect ch1 and cw1, as when opened from a message.
        val detail = openLesson(open(TextBookDetailActivity::class.java, book("tb1")
            .putExtra(TextBookDetailActivity.CHARPTER_ID, "ch1").putExtra(TextBookDetailActivity.LESSON_ID, "cw1")))
        chooseChapter(detail, 1)
        waitFor("chapter 2's lessons") { shown(detail, R.id.container) }
        detail.findViewById<View>(R.id.down).performClick()
        waitFor("the download") { shown(detail, R.id.download_finish_view) }
        // After picking the second chapter, the download must use its own lesson cw2.
        assertTrue(File(DownloadRepo.instance.followPath, "c1/ch2/cw2/content.json").readText().contains("This is my dad."))
        // No cw1 folder may appear under ch2, as it would if the preset lesson id were kept.
        assertFalse(File(DownloadRepo.instance.followPath, "c1/ch2/cw1").exists())
    }

    /** Storage refused for good: the screen asked once and does not ask again. */
    @Test
    fun aPermanentRefusalIsNotAskedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // utilcode keeps the application of the first test that used it; it asks through this one.
        Utils.init(app)
        // Both storage permissions are denied, so opening the detail leads to a permission request
        // screen.
        shadowOf(app).denyPermissions(*storage)
        open(TextBookDetailActivity::class.java, book("tb1"))
        val ask = follow()
        // That screen in turn asks the system, which shows up as a started REQUEST_PERMISSIONS
        // intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        // Both permissions are answered as denied with request code 1, then the main looper is run
        // so the answer is handled.
        ask.onRequestPermissionsResult(1, storage, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ask.isFinishing)
        // The request screen finishes and starts nothing, not even a second request.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
