/*
 * Posts a share for class c1 from the create screen and verifies the server's moment list and its
 * object store. openWithTwoImages types the text and answers the picker with both files in one
 * result, leaving the screen ready to publish. Each test then either publishes normally or deletes
 * a file first to make the upload fail. Stored objects are read back by key and compared byte for
 * byte with the picked files.
 */
package com.zalrevo.panoworld.mapp.ui.clazz

import android.content.Intent
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateShareActivity
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A share with text and two picked images; the images go to the object store first. */
class CreateShareActivityTest : MomentScreenTest() {

    private fun openWithTwoImages(): Pair<CreateShareActivity, List<java.io.File>> {
        val share = open(CreateShareActivity::class.java, Intent(app, CreateShareActivity::class.java).putExtra("classId", "c1"))
        share.editText().setText("Sports day")
        val files = listOf(media("run.png"), media("jump.png"))
        share.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice).tapTile(0)
        share.answerPicker(*files.toTypedArray())
        until("two picked") { share.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice).data.size == 2 }
        return share to files
    }

    @Test
    fun postsTheTextAndBothImages() {
        val (share, files) = openWithTwoImages()
        share.clickText("发布")
        until("posted") { share.isFinishing }
        val posted = moments("c1").first()
        assertEquals("Sports day", posted.text)
        // Sorted because the two uploads may finish in any order; each key is "image_" plus the
        // file name.
        assertEquals(listOf("image_jump.png", "image_run.png"), posted.images!!.sorted())
        assertArrayEquals(files[0].readBytes(), stored("image_run.png"))
        assertArrayEquals(files[1].readBytes(), stored("image_jump.png"))
    }

    @Test
    fun aFailedUploadStopsThePost() {
        val (share, files) = openWithTwoImages()
        // The picker already holds this file's path, so removing it makes its upload fail at
        // publish time.
        files[1].delete()
        share.clickText("发布")
        toastUntil(share.getString(R.string.upload_fail))
        com.zalrevo.panoworld.mapp.network.RetrofitBuilder.client.connectionPool().evictAll() // the aborted upload's connection
        assertFalse(share.isFinishing)
        // Three is the seed count for c1, so no moment was created.
        assertEquals(3, moments("c1").size)
    }
}
