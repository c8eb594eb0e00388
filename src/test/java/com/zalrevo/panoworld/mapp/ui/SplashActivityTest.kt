/*
 * Checks where the splash screen goes at start. On a first run it asks for privacy consent through
 * a screen that returns a result, then remembers an agreement or closes the app on refusal. With
 * consent stored, it loads the profile of the saved login and opens the main screen, the profile
 * setting screen, or login when the load fails.
 */
package com.zalrevo.panoworld.mapp.ui

import android.app.Activity
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Consent on the first run, then the route by the stored login and the teacher's profile. */
class SplashActivityTest : ScreenTest() {
    /**
     * Read on each use, giving the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Answers the consent screen by clicking [button]; returns the splash screen. */
    private fun consent(button: Int): Activity {
        val splash = open(SplashActivity::class.java)
        val request = started()
        assertEquals(PrivacyConfirmationActivity::class.java.name, request.component!!.className)
        val privacy = follow(request)
        privacy.click(button)
        assertTrue(privacy.isFinishing)
        // Robolectric does not pass results back by itself, so the consent screen's result code is
        // handed to the splash with the same request intent.
        shadowOf(splash).receiveResult(request, shadowOf(privacy).resultCode, null)
        return splash
    }

    @Test
    fun firstRunAgreedIsRememberedAndOpensLogin() {
        val splash = consent(R.id.agree_btn)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(AccountPreference().isPrivacyAgreement(app))
        open(SplashActivity::class.java) // asked once only: straight to login
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun declinedConsentClosesTheApp() {
        val splash = consent(R.id.disagree_btn)
        assertTrue(splash.isFinishing)
        // A refusal starts no further screen and stores no agreement.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(AccountPreference().isPrivacyAgreement(app))
    }

    @Test
    fun storedLoginOpensMainWithTheUser() {
        AccountPreference().savePrivacyAgreement(app)
        login()
        open(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        // The seed teacher's profile is loaded into the app object on the way to the main screen.
        assertEquals("Amy", (app as SApp).studentInfo.enName)
    }

    @Test
    fun blankEnglishNameOpensProfileSetting() {
        AccountPreference().savePrivacyAgreement(app)
        login()
        // The first argument is the English name; saving it blank is what routes the start to the
        // profile setting screen.
        await(UserRepo().saveUserInfo("", "王芳", "女", "1990-05-01", ""))
        open(SplashActivity::class.java)
        assertEquals(UserInfoSettingActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun failedProfileLoadOpensLogin() {
        AccountPreference().savePrivacyAgreement(app)
        // A saved user id with a token the server does not accept makes the profile load fail.
        AccountPreference().saveUserId(app, "t1")
        AccountPreference().saveToken(app, "expired")
        open(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        toastUntil(app.getString(R.string.userinfo_retrieve_failed))
        // After the failure no profile is kept in the app object.
        assertNull((app as SApp).studentInfo)
    }
}
