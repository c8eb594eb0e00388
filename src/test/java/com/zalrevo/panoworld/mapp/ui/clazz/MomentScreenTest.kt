package com.zalrevo.panoworld.mapp.ui.clazz

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.models.api.moment.Moment
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.repositories.MomentRepo
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.net.URL

/** The seed teacher t1 signed in; helpers to pick media through the picker stand-in and read the server. */
abstract class MomentScreenTest : ScreenTest() {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        login()
        (app as SApp).studentInfo = User("t1", "", "Li", "李老师", 1, "org1", "", 0, 0, "a1")
    }

    /** A file on this device with some bytes; a video gets a length (ms) Android can read. */
    fun media(name: String, videoMs: Long = 0) = File(app.cacheDir, name).apply {
        writeBytes(name.toByteArray())
        if (videoMs > 0) ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$videoMs")
    }

    /** Answers the system picker the picker stand-in opened with these files. */
    fun Activity.answerPicker(vararg files: File) {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        until("the picker") { shadowOf(this).nextStartedActivityForResult?.also { request = it } != null }
        val data = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        }
        shadowOf(this).receiveResult(request!!.intent, Activity.RESULT_OK, data)
    }

    /** Taps the picture of item [index] of a SelectImageAndVideoView (or any list of such tiles). */
    fun RecyclerView.tapTile(index: Int) {
        until("tile $index") { layoutManager!!.findViewByPosition(index) != null }
        layoutManager!!.findViewByPosition(index)!!.findViewById<View>(R.id.fiv).performClick()
    }

    fun Activity.editText() = find(window.decorView) { it is android.widget.EditText } as android.widget.EditText

    /** Clicks the button with this text in the dialog on top. */
    fun clickInDialog(text: String) {
        until("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
    }

    fun moments(clazzId: String): List<Moment> = await(MomentRepo().getClassMoments(clazzId, 1, 20, 0, 0))!!.result!!.data

    fun replies(id: String): List<MomentReply> = await(MomentRepo().getClassMomentReply(id, 1, 20))!!.result!!.data

    fun stored(key: String): ByteArray = URL(server.baseUrl() + "oss/" + key).readBytes()
}
