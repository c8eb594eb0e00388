package com.zalrevo.panoworld.mapp.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Settings and log-out. Only what the main screen's tabs need so far: it can be started.
 */
class SettingActivity : AppCompatActivity()
