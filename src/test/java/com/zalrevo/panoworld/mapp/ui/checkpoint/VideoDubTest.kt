package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.DubDownloadActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.DubPlayActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zalrevo.panoworld.mapp.viewmodel.checkpoint.videodub.ChapterListFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import java.io.File

/** Video dubbing, from a chapter's dubbing through its download to the play screen. */
class VideoDubTest : CheckPointTest() {

    @Test
    fun downloadsAChaptersDubbingAndPlaysIt() {
        val chapters = open(ChapterListActivity::class.java, Intent().putExtra(ChapterListActivity.TEXTBOOK_ID, "tb1"))
        row(chapters, 0).performClick()
        val download = next(DubDownloadActivity::class.java)
        download.findViewById<View>(R.id.download_btn).performClick()
        waitFor("the download") { download.isFinishing && File(DownloadRepo.instance.dubbingPath, "1/" + DubPlayActivity.VIDEO).isFile }

        val play = next(DubPlayActivity::class.java)
        assertEquals("Hello, hello!", play.findViewById<TextView>(R.id.subtitle_view).text.toString())
    }

    /** A chapter's dubbing list that cannot be fetched ends the refresh with the empty view, which offers a retry. */
    @Test
    fun aFailedDubbingListShowsTheEmptyView() {
        val chapters = open(ChapterListActivity::class.java, Intent().putExtra(ChapterListActivity.TEXTBOOK_ID, "tb1"))
        row(chapters, 0)
        offline {
            (find(chapters.window.decorView) { it is SmartRefreshLayout && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } as SmartRefreshLayout).autoRefresh()
            waitFor("the empty view") { find(chapters.window.decorView) { it.id == R.id.empty_view && it.isShown } != null }
        }
    }

    /** A dubbing whose detail cannot be fetched says the download failed and offers the button again. */
    @Test
    fun aFailedDubbingDetailOffersTheDownloadAgain() {
        val chapters = open(ChapterListActivity::class.java, Intent().putExtra(ChapterListActivity.TEXTBOOK_ID, "tb1"))
        row(chapters, 0).performClick()
        val download = next(DubDownloadActivity::class.java)
        offline {
            download.findViewById<View>(R.id.download_btn).performClick()
            waitFor("the download button again") { download.findViewById<View>(R.id.download_btn).visibility == View.VISIBLE }
        }
        assertEquals("下载失败", toast())
    }

    /** A chapter page whose view the pager tears down leaves nothing listening for its list, and shows it again when rebuilt. */
    @Test
    fun aTornDownPageStopsListening() {
        val chapters = open(ChapterListActivity::class.java, Intent().putExtra(ChapterListActivity.TEXTBOOK_ID, "tb1"))
        row(chapters, 0)
        val page = chapters.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().first()
        val dubbings = ViewModelProvider(page).get(ChapterListFragmentViewModel::class.java).dubblingsLiveData
        chapters.supportFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(dubbings.hasObservers())
        chapters.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertTrue(texts(row(chapters, 0)).contains("Hello Song Clip"))
    }

    /** Runs [block] with the server stand-in stopped, then starts it again on its port. */
    private fun offline(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            server = StubServer.start(port)
        }
    }
}
