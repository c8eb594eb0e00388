/*
 * Fills the first-time profile form and saves it through the title bar's text action. The main
 * screen must open with the new English name in SApp, and the server's teacher record must hold
 * the typed values.
 */
package com.zalrevo.panoworld.mapp.ui

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The first-time profile is saved, loaded into SApp, and the main screen opens. */
class UserInfoSettingActivityTest : ScreenTest() {

    @Test
    fun savedProfileOpensMain() {
        login()
        val setting = open(UserInfoSettingActivity::class.java)
        setting.type(R.id.english_name, "Ann")
        setting.type(R.id.name, "安")
        setting.type(R.id.gender, "男")
        setting.type(R.id.birthday, "1991-02-03")
        setting.clickText(setting.getString(R.string.save))
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("Ann", (RuntimeEnvironment.getApplication() as SApp).studentInfo.enName)
        val teacher = await(UserRepo().getUserInfo())!!.data!!.teacher
        // Gender is typed as text but read back as a number; for the value typed here the record
        // holds 1.
        assertEquals(listOf("Ann", "安", 1, "1991-02-03"), listOf(teacher.enName, teacher.name, teacher.sex, teacher.birthday))
    }
}
