package com.zalrevo.panoworld.mapp.ui.checkpoint.follow

import androidx.appcompat.app.AppCompatActivity

/**
 * The textbooks of courseware learning. Only what the main screen's tabs need so far: it can be started.
 */
class TextbooksActivity : AppCompatActivity()
