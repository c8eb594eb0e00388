package com.zalrevo.panoworld.mapp.ui.me.message

import androidx.appcompat.app.AppCompatActivity

/**
 * The teacher's messages. Only what the main screen's tabs need so far: it can be started.
 */
class MessagesActivity : AppCompatActivity()
