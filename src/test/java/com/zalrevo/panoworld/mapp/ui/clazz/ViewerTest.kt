/*
 * Checks that media open in their viewers. An image tapped in m1's detail grid starts the image
 * pager with the moment's image keys, and a picked video tapped in the task screen's picker starts
 * the video player on that local file. The first part reads the started screen's intent and pager
 * adapter; the second goes through the same tile, dialog and picker steps as the creation tests.
 */
package com.zalrevo.panoworld.mapp.ui.clazz

import android.content.Intent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JzvdStd
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateTaskActivity
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView
import org.junit.Assert.assertEquals
import org.junit.Test

/** A moment's image grid opens its images in the pager; a picked video opens in the player. */
class ViewerTest : MomentScreenTest() {

    @Test
    fun imagesAndVideoOpenInTheirViewers() {
        val detail = open(ClazzShareDetailActivity::class.java,
            Intent(app, ClazzShareDetailActivity::class.java).putExtra("id", "m1").putExtra("momentUserId", "t1"))
        until("the image grid") { detail.findViewById<ImageGridView>(R.id.images)?.childCount == 1 }
        (detail.findViewById<ImageGridView>(R.id.images).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val images = follow()
        assertEquals(listOf("image_park.jpg", "image_kite.jpg"), images.intent.getStringArrayListExtra("data"))
        assertEquals(2, images.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)

        val task = open(CreateTaskActivity::class.java, Intent(app, CreateTaskActivity::class.java).putExtra("classId", "c1"))
        val picker = task.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice)
        val video = media("kite.mp4", 4000)
        picker.tapTile(0)
        clickInDialog(task.getString(R.string.select_video))
        task.answerPicker(video)
        until("picked") { picker.data.size == 1 }
        picker.tapTile(0)
        val player = follow()
        assertEquals(VideoPlayActivity::class.java, player.javaClass)
        // The player is handed the picked file's absolute path, not an uploaded key.
        assertEquals(video.absolutePath, player.findViewById<JzvdStd>(R.id.video_view).jzDataSource.currentUrl.toString())
    }
}
