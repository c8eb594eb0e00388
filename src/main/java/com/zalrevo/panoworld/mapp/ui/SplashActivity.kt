/*
 * Decides where the app goes at launch: the privacy screen, login, profile setup or MainActivity.
 * onCreate injects dependencies, then waits for privacy consent through onActivityResult or goes
 * straight to loginCheck. With a stored user ID, getUserInfo loads the teacher profile, picks the
 * next screen from it, and stores a User on SApp before entering MainActivity.
 */
package com.zalrevo.panoworld.mapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.repositories.ClazzRepo
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.xuexiang.xutil.XUtil

import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject lateinit var accountPreference: AccountPreference

    @Inject lateinit var clazzRepo: ClazzRepo

    @Inject lateinit var userRepo: UserRepo

    companion object {
        /**
         * Tags the privacy-consent request so onActivityResult can tell its result apart from
         * others.
         */
        val PRIVACY_REQUEST_CODE = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Injection must run before the next line reads accountPreference, because the lateinit
        // fields throw if they are read before they are set.
        DaggerMainComponent.builder().build().inject(this)
        if (!accountPreference.isPrivacyAgreement(this)) {
            val intent = Intent(this, PrivacyConfirmationActivity::class.java)
            startActivityForResult(intent, PRIVACY_REQUEST_CODE)
        } else {
            loginCheck()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PRIVACY_REQUEST_CODE) {
            // Only RESULT_OK counts as consent. Saving it before loginCheck lets later launches
            // skip the privacy screen. Any other result, including Back (RESULT_CANCELED), just
            // finishes this screen.
            if (resultCode == Activity.RESULT_OK) {
                accountPreference.savePrivacyAgreement(this)
                loginCheck()
            } else {
                finish()
            }
        }
    }

    private fun loginCheck() {
        val userId = accountPreference.getUserId(this)
        // No stored user ID means login is needed. A stored one still needs the profile fetched
        // before the app can be entered.
        if (userId == null) {
            startLoginActivity()
        } else {
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        // The observer is tied to this activity's lifecycle, and every branch below finishes the
        // activity after starting the next screen.
        userRepo.getUserInfo().observe(this, Observer { response ->
            val teacher = response?.data?.teacher
            if (teacher == null || response?.data == null) {
                ToastUtil.normal(XUtil.getContext().getString(R.string.userinfo_retrieve_failed))
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val enName = response.data.teacher.enName
                // A teacher with no English name is sent to fill in the profile instead of
                // reaching MainActivity.
                if (enName.isNullOrBlank()) {
                    val intent = Intent(this, UserInfoSettingActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Missing org or account data falls back to empty strings, zero amounts and
                    // account ID "0", so a User is built whenever a teacher exists. The server's
                    // sex field becomes gender.
                    val user = User(
                            userId = response.data.teacher.teacherId,
                            birthday = response.data.teacher.birthday,
                            enName = response.data.teacher.enName,
                            name = response.data.teacher.name,
                            gender = response.data.teacher.sex,
                            oid = response.data.org?.oid ?: "",
                            orgName = response.data.org?.name ?: "",
                            balance = response.data.account?.balance ?: 0,
                            frozen = response.data.account?.frozen ?: 0,
                            accountId = response.data.account?.id ?: "0"
                    )
                    (application as SApp).setStudentInfo(user)
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }

        })
    }

    private fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }
}
