/*
 * Reads the phone number and SMS code from its intent extras, sends them with the typed password
 * through UserRepo.changePassword, and reacts to the answer code.
 */
package com.zalrevo.panoworld.mapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil

/**
 * Last step of registration: sets the password of the phone number whose SMS code
 * RegisterActivity collected, then opens the login screen.
 */
class RegisterPasswordSetActivity : BaseActivity() {

    companion object {
        private const val USERNAME = "username"
        private const val VERIFICATION_CODE = "verification_code"

        /**
         * Packs both values under the private extra keys that onCreate reads back.
         */
        fun start(context: Context, username: String, verificationCode: String) {
            context.startActivity(Intent(context, RegisterPasswordSetActivity::class.java)
                .putExtra(USERNAME, username).putExtra(VERIFICATION_CODE, verificationCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_password_set)
        findViewById<TitleBar>(R.id.title_bar).setLeftClickListener { finish() }
        findViewById<View>(R.id.confirm_btn).setOnClickListener {
            showLoading()
            // A missing extra is sent as an empty string, and each click uses a new UserRepo.
            UserRepo().changePassword(intent.getStringExtra(USERNAME) ?: "", intent.getStringExtra(VERIFICATION_CODE) ?: "",
                findViewById<EditText>(R.id.password).text.toString()).observe(this, {
                hideLoading()
                // On a non-zero code the server message is shown as a toast and the screen stays
                // open.
                if (it.code != 0) {
                    ToastUtil.normal(it.message)
                } else {
                    // CLEAR_TOP closes the screens above an existing LoginActivity and brings it
                    // forward; finish() then removes this one.
                    startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    finish()
                }
            })
        }
    }
}
