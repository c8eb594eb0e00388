package com.zalrevo.panoworld.mapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalrevo.panoworld.mapp.ServerTest
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drives the real screens: type, click, wait for the server stand-in, follow started activities. */
abstract class ScreenTest : ServerTest() {

    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent?.setClass(RuntimeEnvironment.getApplication(), cls)).also { opened.add(it) }.setup().get()

    /** Destroys the screens a test opened, so none stays subscribed to the app-wide event bus. */
    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Signs in as the seed teacher with class c1 chosen, as the main screen leaves them after login. */
    fun signInWithClass() {
        login()
        ClassPreference(RuntimeEnvironment.getApplication()).saveClass(await(ClazzRepo().getClazzList()).data!!.first { it.xid == "c1" })
    }

    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next activity the app started, as Android would get it. */
    fun started(): Intent {
        var next: Intent? = null
        until("a started activity") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Suppress("UNCHECKED_CAST")
    fun follow(intent: Intent = started()): Activity = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) { findViewById<View>(id).performClick() }

    /** Clicks the view showing this text (e.g. a title-bar action). */
    fun Activity.clickText(text: String) = find(window.decorView) { it is TextView && it.text.toString() == text }!!.performClick()

    /** The first view, depth first from v, that passes the test. */
    fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** Every text shown under v. */
    fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun toastUntil(text: String) = until("toast $text") { toast() == text }
}
