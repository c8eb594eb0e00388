/*
 * Registers a phone number end to end. A number the server already knows is refused with a toast.
 * A fresh number then goes through captcha, SMS code and the password screen, and the test ends by
 * logging in through UserRepo.
 */
package com.zalrevo.panoworld.mapp.ui

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Register a phone number: taken-number check, captcha, SMS code, password; then it logs in. */
class RegisterActivityTest : ScreenTest() {

    @Test
    fun registeredAccountLogsIn() {
        val login = open(LoginActivity::class.java)
        login.clickText(login.getString(R.string.login_register))
        val register = follow()
        register.type(R.id.username, "13800000000")
        // The taken number is refused when the code is requested, before any captcha is typed.
        register.click(R.id.verify_code_btn)
        toastUntil(register.getString(R.string.username_exists))

        val phone = "13900000001"
        register.type(R.id.username, phone)
        // Here typing the number alone fetches a captcha, with no click on the image as in the
        // reset flow.
        until("the captcha image") { server.lastCaptcha(phone) != null }
        register.type(R.id.chart, server.lastCaptcha(phone))
        register.click(R.id.verify_code_btn)
        until("the SMS code") { server.lastSmsCode(phone) != null }
        register.type(R.id.verification_code, server.lastSmsCode(phone))
        register.click(R.id.register_btn)

        val passwordSet = follow()
        assertEquals(RegisterPasswordSetActivity::class.java, passwordSet.javaClass)
        passwordSet.type(R.id.password, "secret1")
        passwordSet.click(R.id.confirm_btn)
        // Confirming the password starts login and finishes the password screen.
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(passwordSet.isFinishing)
        assertTrue(await(UserRepo().login(phone, "secret1")).isSuccess())
    }
}
