/*
 * Wires three views to UserRepo calls, reading the phone number and the other fields at the moment
 * of each click. The verify and reset buttons show the loading dialog, then hide it when the
 * observed LiveData answers; code 0 means success.
 */
package com.zalrevo.panoworld.mapp.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.button.CountDownButton
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.VerificationUtils

/**
 * Resets the password of a phone number: the captcha image (tap to load it for the number typed),
 * the SMS code it unlocks, then the new password; success returns to the login screen.
 */
class PasswordResetActivity : BaseActivity() {

    /**
     * Built directly rather than injected; one repository serves every click.
     */
    private val userRepo = UserRepo()

    /**
     * Reads the current text of an EditText on each call, not a cached copy.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_reset)
        findViewById<TitleBar>(R.id.title_bar).setLeftClickListener { finish() }
        findViewById<ImageView>(R.id.chart_image).setOnClickListener {
            // Checks the phone format first, so no image is requested for a badly formed number.
            if (VerificationUtils.isPhoneNum(text(R.id.phone))) {
                Glide.with(this).load(userRepo.getChartCode(text(R.id.phone))).into(it as ImageView)
            } else {
                ToastUtil.normal(getString(R.string.phone_incorrect_hint))
            }
        }
        findViewById<View>(R.id.verify_code_btn).setOnClickListener {
            showLoading()
            // Each click observes a new LiveData tied to this activity's lifecycle.
            userRepo.getVerifyCode(text(R.id.phone), text(R.id.chart)).observe(this, {
                hideLoading()
                // On failure the button's countdown is cancelled.
                if (it.code != 0) findViewById<CountDownButton>(R.id.verify_code_btn).cancelCountDown()
                ToastUtil.normal(if (it.code == 0) "The code was sent" else it.message)
            })
        }
        findViewById<View>(R.id.reset_btn).setOnClickListener {
            showLoading()
            userRepo.changePassword(text(R.id.phone), text(R.id.verification_code), text(R.id.password))
                .observe(this, {
                    // Passing true on code 0 dismisses the dialog and finishes; any other code
                    // keeps the screen open for a retry.
                    hideLoading(it.code == 0)
                    ToastUtil.normal(if (it.code == 0) "The password was changed" else it.message)
                })
        }
    }
}
