/*
 * Walks the password reset from the login screen's link: a phone number, the captcha and SMS code
 * the server recorded for it, then a new password. The reset counts only when logging in through
 * UserRepo accepts the new password.
 */
package com.zalrevo.panoworld.mapp.ui

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the login screen's link, reset the password by captcha and SMS code. */
class PasswordResetActivityTest : ScreenTest() {

    @Test
    fun newPasswordLogsInAndTheOldOneNot() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.forget_password_link)
        val reset = follow()
        assertEquals(PasswordResetActivity::class.java, reset.javaClass)
        val phone = "13800000000"
        reset.type(R.id.phone, phone)
        reset.click(R.id.chart_image)
        // Clicking the image asks the server for a captcha, and the test types the text recorded
        // for this phone, so it waits until that request has arrived.
        until("the captcha image") { server.lastCaptcha(phone) != null }
        reset.type(R.id.chart, server.lastCaptcha(phone))
        reset.click(R.id.verify_code_btn)
        until("the SMS code") { server.lastSmsCode(phone) != null }
        reset.type(R.id.verification_code, server.lastSmsCode(phone))
        reset.type(R.id.password, "newpass")
        reset.click(R.id.reset_btn)
        until("the screen to close") { reset.isFinishing }
        // The old password must now fail, so a screen that merely closes does not pass.
        assertTrue(await(UserRepo().login(phone, "newpass")).isSuccess())
        assertFalse(await(UserRepo().login(phone, "123456")).isSuccess())
    }
}
