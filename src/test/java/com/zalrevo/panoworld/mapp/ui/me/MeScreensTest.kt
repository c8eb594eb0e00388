/*
 * Exercises the Me tab and the screens it leads to as the logged-in teacher t1, checking both the
 * visible result and what the test server or object store holds afterwards. meTab hosts MeFragment
 * inside a SettingActivity, and pick answers the next activity-for-result the screen started with
 * a single file URI. The profile and QR tests draw real bitmaps, which is why the class runs
 * Robolectric in native graphics mode; Bitmap.file writes such a bitmap to the cache directory as
 * a PNG. The help-page test checks that the web bridge hands out the login token only while the
 * page is on the app's own web address.
 */
package com.zalrevo.panoworld.mapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.repositories.nv.MessageRepo
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.ui.LoginActivity
import com.zalrevo.panoworld.mapp.ui.QRCodeScanActivity
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.SettingActivity
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.me.clazzes.ClazzQRActivity
import com.zalrevo.panoworld.mapp.ui.me.clazzes.ClazzesActivity
import com.zalrevo.panoworld.mapp.ui.me.message.MessagesActivity
import com.zalrevo.panoworld.mapp.ui.me.message.adapter.HomeworkMessageAdapter
import com.zalrevo.panoworld.mapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Me tab and the screens behind it, against the server stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeScreensTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The Me tab, hosted by a plain screen. */
    private fun meTab(): Activity = open(SettingActivity::class.java).also {
        // commitNow attaches the fragment at once, so its views exist when the caller starts
        // searching.
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment.newInstance()).commitNow()
    }

    /** Answers the picker the screen opened with this file. */
    private fun pick(a: Activity, file: File) {
        // Peeking leaves the request in place while waiting for it to appear; only then is it
        // taken and answered.
        until("the picker") { shadowOf(a).peekNextStartedActivityForResult() != null }
        // setData carries the file as a single URI, unlike answerPicker's ClipData for several
        // files.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun Bitmap.file(name: String) = File(app.cacheDir, name).apply { outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) } }

    @Test
    fun meTabShowsTheTeacherAndSettingsLogsOut() {
        login()
        val me = meTab()
        until("the teacher") { me.findViewById<TextView>(R.id.nickname).text == "Amy" }
        assertEquals("500", me.findViewById<TextView>(R.id.points).text.toString())
        me.click(R.id.setting)
        follow().click(R.id.logout)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertNull(AccountPreference().getUserId(app))
    }

    @Test
    fun newNameAndAvatarReachTheServer() {
        login()
        (app as SApp).studentInfo = User("t1", "1990-05-01", "Amy", "王芳", 0, "org1", "", 500, 0, "a-t1")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = open(UserInfoActivity::class.java)
        val form = ViewModelProvider(info).get(UserInfoSettingViewModel::class.java)
        (info.findViewById<EditText>(R.id.birthday).parent.parent as android.view.ViewGroup).getChildAt(3).let { (it as EditText).setText("Anna") }
        info.click(R.id.avatar)
        pick(info, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.file("avatar.png"))
        // The view model's avatar stops being an http address once the picked image has been
        // scaled into a local file.
        until("the scaled avatar") { !form.avatar.startsWith("http") }
        info.clickText(info.getString(R.string.save))
        until("the save") { info.isFinishing }
        assertEquals("Anna", await(UserRepo().getUserInfo())!!.data!!.teacher.enName)
        val stored = URL(Constants.OSS_BASE_URL + "ps/images/avatar/t1.png").readBytes()
        // FF D8 opens every JPEG file, so the avatar is stored as a JPEG even though a PNG was
        // picked.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), stored.take(2))
    }

    @Test
    fun scanningAClassQrPictureJoinsTheClass() {
        login()
        // The QR content is the class's name and id as JSON, Base64-encoded without line breaks,
        // and is carried in the class's code field.
        val code = Base64.encodeToString("""{"name":"三年级1班","id":"c3"}""".toByteArray(), Base64.NO_WRAP)
        val c3 = Clazz("c3", "三年级1班", "", "", "", "", "", "", "", code, "tb1", "")
        val qr = open(ClazzQRActivity::class.java, Intent().putExtra(ClazzQRActivity.QR_CONTENT, GsonUtils.toJson(c3)))
        val image = qr.findViewById<ImageView>(R.id.qr)
        until("the QR code") { image.drawable != null }
        val picture = (image.drawable as BitmapDrawable).bitmap.file("qr.png")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val clazzes = open(ClazzesActivity::class.java)
        val list = clazzes.findViewById<RecyclerView>(R.id.recycler_view)
        until("the classes") { list.adapter!!.itemCount == 2 }
        clazzes.click(R.id.join_image)
        // The join button starts the scanner for a result; its intent is reused to open the scan
        // screen by hand and, later, to deliver the scan's result back.
        val request = shadowOf(clazzes).nextStartedActivityForResult.intent
        val scan = open(QRCodeScanActivity::class.java, request)
        scan.clickText("相册")
        pick(scan, picture)
        until("the decoded code") { scan.isFinishing }
        // The scanner's own result code and intent are passed back, so the class screen handles
        // exactly what the decode produced.
        shadowOf(clazzes).receiveResult(request, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // Two seeded classes plus the joined c3.
        until("the joined class") { list.adapter!!.itemCount == 3 }
    }

    @Test
    fun aMessageRowIsMarkedReadAndOpensItsScreen() {
        login()
        val list = open(MessagesActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        until("the homework messages") { list.adapter!!.itemCount == 6 }
        // The adapter's data is searched for message id 1 so the test does not depend on that
        // message's position in the list.
        val at = (list.adapter as HomeworkMessageAdapter).data.indexOfFirst { it.id == "1" } // HOMEWORK, unread
        list.scrollToPosition(at)
        // A holder exists only once the row is laid out, which the scroll above requests.
        until("its row") { list.findViewHolderForAdapterPosition(at) != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        assertEquals(ExerciseActivity::class.java.name, started().component!!.className)
        // The read flag is checked on the server, so the click must have reached it, not only
        // changed the row.
        until("message 1 read") { await(MessageRepo().getMessageList(1, 1))!!.data!!.list.single { it.id == "1" }.read }
    }

    @Test
    fun theTokenIsGivenOnlyOnTheStartOrigin() {
        // login returns the session whose token the bridge must hand out.
        val token = login().token
        meTab().click(R.id.help)
        val web = follow()
        val view = findWebView(web.findViewById(R.id.web))!!
        until("the help page") { view.url == Constants.WEBAPP_URL + "html/ms_help.html" }
        val bridge = shadowOf(view).getJavascriptInterface("android") as WebActivity.AndroidInterface
        assertEquals(token, bridge.getToken())
        // A host in the reserved .invalid domain never resolves, so the page leaves the app's
        // origin without involving any real server.
        view.loadUrl("http://example.invalid/page")
        // Off that origin, the bridge returns an empty string instead of the token.
        assertEquals("", bridge.getToken())
    }

    /**
     * Searches the view tree depth-first and returns the first WebView, or null.
     */
    private fun findWebView(v: android.view.View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }
}
