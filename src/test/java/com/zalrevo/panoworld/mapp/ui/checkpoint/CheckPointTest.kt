package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the check point tests: the seed teacher signed in with class c1 (textbook tb1) chosen,
 * and helpers that drive screens the way a user does.
 */
abstract class CheckPointTest : ScreenTest() {

    @Before
    fun chooseClass() {
        signInWithClass()
        shadowOf(XUtil.getContext() as android.app.Application).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Runs the main looper (with time passing for layout frames) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The next screen the app started, opened as the system would. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(XUtil.getContext() as android.app.Application).nextStartedActivity
        assertTrue("expected ${cls.simpleName}, got ${intent?.component}", intent?.component?.className == cls.name)
        return open(cls, intent)
    }

    /** The row at position of the first filled list on screen (not a neighbouring pager page), once there is one. */
    fun row(activity: Activity, position: Int): View {
        var row: View? = null
        waitFor("a list row") {
            row = (find(activity.window.decorView) { it is RecyclerView && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect())
                && (it.adapter?.itemCount ?: 0) > 0 } as RecyclerView?)?.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }
}
