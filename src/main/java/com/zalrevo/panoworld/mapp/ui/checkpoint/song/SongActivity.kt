package com.zalrevo.panoworld.mapp.ui.checkpoint.song

import androidx.appcompat.app.AppCompatActivity

/**
 * English songs. Only what the main screen's tabs need so far: it can be started.
 */
class SongActivity : AppCompatActivity()
