/*
 * Uploads 21 follow-reading works for class c1 through TextbookRepo. It then checks that
 * WorkListActivity's type-0 list loads them in pages, and that tapping a row starts WebActivity at
 * a URL ending in "#/follow/1".
 */
package com.zalrevo.panoworld.mapp.ui.me.work

import android.content.Intent
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.mapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.me.MeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The class's follow-reading works, paged; a work opens its page. */
class WorkListScreensTest : MeScreenTest() {

    @Test
    fun worksListPages() {
        // 21 uploads, each given its index from 0 to 20.
        repeat(21) { await(TextbookRepo().taskUpload(TaskUploadRequest("1", "1", it, "READINGRESOURCE", "ps/audio/hello.wav", null))) }
        val list = open(WorkListActivity::class.java, Intent(app, WorkListActivity::class.java).putExtra("class_id", "c1"))
            .list { it.arguments?.getInt("type") == 0 }
        list.rows(20)
        list.scrollBy(0, 100000)
        // The 21 uploaded works plus the class's two existing works make 23 rows once the second
        // page is in.
        list.rows(23)
        // Returns to the top so that row 0 is laid out before it is tapped.
        list.scrollToPosition(0)
        list.row(0).performClick()
        val page = started()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("URL")!!.endsWith("#/follow/1"))
    }
}
