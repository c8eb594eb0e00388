package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import androidx.appcompat.app.AppCompatActivity

/**
 * The textbooks of video dubbing. Only what the main screen's tabs need so far: it can be started.
 */
class TextBooksActivity : AppCompatActivity()
