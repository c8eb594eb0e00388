/*
 * Shows the settings screen, whose title bar closes it and whose logout row ends the session.
 * Logging out clears the stored account, drops the profile held by SApp, then opens LoginActivity.
 */
package com.zalrevo.panoworld.mapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Settings: logging out clears the stored login and goes back to the login screen.
 */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        setContentView(R.layout.activity_setting)
        findViewById<TitleBar>(R.id.title_bar).setLeftClickListener { finish() }
        findViewById<android.view.View>(R.id.logout).setOnClickListener {
            AccountPreference().clear(this)
            (application as SApp).studentInfo = null
            // The stored login and the in-memory profile are cleared before the login screen
            // starts. NEW_TASK with CLEAR_TASK removes every activity below it, so Back cannot
            // lead to a logged-in screen.
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
