/*
 * Drives LoginActivity with ScreenTest's open, type and click helpers against StubServer. With the
 * right password, the button must enable only once both fields are filled. It must then open
 * MainActivity, store the user id in AccountPreference and the app's studentInfo, and finish the
 * login screen. A wrong password must toast the server's message and store and start nothing.
 */
package com.zalrevo.panoworld.mapp.ui

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log in; the button waits for both fields, a wrong password shows the server's message. */
class LoginActivityTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun rightPasswordStoresTheLoginAndOpensMain() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.username, "13800000000")
        assertFalse(login.findViewById<android.view.View>(R.id.login_btn).isEnabled)
        login.type(R.id.password, "123456")
        assertTrue(login.findViewById<android.view.View>(R.id.login_btn).isEnabled)
        login.click(R.id.login_btn)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("t1", AccountPreference().getUserId(app))
        assertEquals("t1", (app as SApp).studentInfo.userId)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.username, "13800000000")
        login.type(R.id.password, "654321")
        login.click(R.id.login_btn)
        toastUntil("用户名或密码错误")
        // Checked after the toast, when the failed answer has already been handled.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(AccountPreference().getUserId(app))
    }
}
