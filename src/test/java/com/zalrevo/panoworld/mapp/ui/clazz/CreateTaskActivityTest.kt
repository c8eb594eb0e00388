/*
 * Builds task posts for class c1 through the task screen and its question editor, then checks what
 * the server stored. A question is added by questionWithAnImage, which opens the editor from the
 * task screen and picks an image. The tests then either attach a recorded voice or reopen the
 * question to delete its image, before confirming back to the task screen and publishing. One test
 * skips the UI and calls the screen's view model directly, reached by reflection, with a post that
 * carries both a video and an image. Files made by media() hold their own name as bytes, and a
 * video's registered length in milliseconds becomes whole seconds in the picker and on the server.
 */
package com.zalrevo.panoworld.mapp.ui.clazz

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.Button
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateQuestionActivity
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateTaskActivity
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView
import com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel
import com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** A task with a video and a question of text, image and recorded voice; all media uploaded, then posted. */
class CreateTaskActivityTest : MomentScreenTest() {

    @Test
    fun postsVideoAndAQuestionWithImageAndVoice() {
        val task = open(CreateTaskActivity::class.java, Intent(app, CreateTaskActivity::class.java).putExtra("classId", "c1"))
        task.editText().setText("Watch and answer")
        val video = media("zoo.mp4", 5000)
        task.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice).tapTile(0)
        clickInDialog(task.getString(R.string.select_video))
        task.answerPicker(video)
        // media registered 5000 ms for this file, and the picker reports 5000 / 1000 = 5 seconds.
        until("video picked") { task.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice).videoDuration == 5L }

        val (question, picker) = questionWithAnImage(task)
        picker.tapTile(1)
        val record = follow() as RecordYyActivity
        // The record screen's first Button both starts and stops recording, so it is clicked
        // twice, once on each side of the wait.
        val button = find(record.window.decorView) { it is Button }!!
        button.performClick()
        // Real time must pass for the recorded length: 3300 ms gives at least 3 whole seconds,
        // which the voiceLen check below relies on.
        Thread.sleep(3300)
        button.performClick()
        // Three bytes are written to the path the view model holds, giving the upload content to
        // compare with the stored object at the end.
        val voice = File(viewModel(record).file).apply { writeBytes(byteArrayOf(1, 2, 3)) } // the host's recorder writes no sound
        // Back on the record screen asks whether to keep the recording; confirming returns it to
        // the question editor, whose voice layout then becomes visible.
        record.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        clickInDialog("是")
        until("voice back") { question.findViewById<android.view.View>(R.id.yy_layout).visibility == android.view.View.VISIBLE }
        question.clickText("确定")
        until("question added") { task.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.question_recycle_view).adapter!!.itemCount == 1 }

        task.clickText("发布")
        until("posted") { task.isFinishing }
        val posted = moments("c1").first()
        assertEquals("Watch and answer", posted.text)
        assertEquals("video_zoo.mp4", posted.video)
        assertEquals(5L, posted.videoLen)
        val q = posted.questions!!.single()
        assertEquals("What animal?", q.text)
        assertEquals("image_lion.png", q.image)
        // Voice keys are "audio_" plus the recorded file's own name.
        assertEquals("audio_" + voice.name, q.voice)
        assertTrue(q.voiceLen >= 3)
        assertArrayEquals(video.readBytes(), stored("video_zoo.mp4"))
        assertArrayEquals(byteArrayOf(1, 2, 3), stored(q.voice))
    }

    /** A post holding both a video and images uploads the video (a video excludes the images) and is created. */
    @Test
    fun aPostWithAVideoAndImagesIsCreated() {
        val task = open(CreateTaskActivity::class.java, Intent(app, CreateTaskActivity::class.java).putExtra("classId", "c1"))
        // The view model is a private field, so it is read by reflection in order to call
        // onPublish directly.
        val viewModel = CreateTaskActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(task) as CreateViewModel
        viewModel.onPublish(task, MomentPost("c1", MomentType.TASK.value, "Watch", mutableListOf(media("cat.png").path), media("zoo.mp4", 5000).path, 5, listOf()))
        until("posted") { task.isFinishing }
        assertEquals("video_zoo.mp4", moments("c1").first().video)
    }

    @Test
    fun imageRemovedFromAnEditedQuestionStaysRemoved() {
        val task = open(CreateTaskActivity::class.java, Intent(app, CreateTaskActivity::class.java).putExtra("classId", "c1"))
        task.editText().setText("Look and say")
        val (question, _) = questionWithAnImage(task)
        question.clickText("确定")
        val questions = task.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.question_recycle_view)
        // Waits for a laid-out row, not just an item count, so that row 0 can be clicked next.
        until("question added") { questions.layoutManager!!.findViewByPosition(0) != null }

        // Edit it again and take the image out.
        questions.layoutManager!!.findViewByPosition(0)!!.performClick()
        val edit = follow() as CreateQuestionActivity
        val editPicker = edit.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice)
        // The delete badge on tile 0 counts only once it is visible, meaning the edit screen has
        // shown the question's existing image.
        until("its image") { editPicker.layoutManager!!.findViewByPosition(0)?.findViewById<android.view.View>(R.id.iv_del)?.visibility == android.view.View.VISIBLE }
        editPicker.layoutManager!!.findViewByPosition(0)!!.findViewById<android.view.View>(R.id.iv_del).performClick()
        edit.clickText("确定")
        until("edit closed") { edit.isFinishing }

        task.clickText("发布")
        until("posted") { task.isFinishing }
        val q = moments("c1").first().questions!!.single()
        assertEquals("What animal?", q.text)
        // An empty string rather than the old key shows that the removal in the edit carried over
        // into the posted question.
        assertEquals("", q.image)
    }

    /** Opens the question editor from the task screen, types the question and picks an image for it. */
    private fun questionWithAnImage(task: Activity): Pair<CreateQuestionActivity, SelectImageAndVideoView> {
        task.click(R.id.create_question)
        val question = follow() as CreateQuestionActivity
        question.type(R.id.et_text, "What animal?")
        val picker = question.findViewById<SelectImageAndVideoView>(R.id.select_image_video_voice)
        picker.tapTile(0)
        question.answerPicker(media("lion.png"))
        until("image picked") { picker.data.size == 1 }
        return question to picker
    }

    /**
     * Uses the same reflection pattern to read the recording's output file path.
     */
    private fun viewModel(record: RecordYyActivity) =
        RecordYyActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(record) as RecordYyViewModel
}
