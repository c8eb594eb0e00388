package com.zalrevo.panoworld.mapp.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalrevo.panoworld.mapp.R

/**
 * Shows the privacy terms; "agree" returns RESULT_OK to SplashActivity, "disagree" or back
 * returns RESULT_CANCELED.
 */
class PrivacyConfirmationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_confirmation)
        findViewById<View>(R.id.agree_btn).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        findViewById<View>(R.id.disagree_btn).setOnClickListener { finish() }
    }
}
