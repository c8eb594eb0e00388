package com.zalrevo.panoworld.mapp.ui.practise.preview

import androidx.appcompat.app.AppCompatActivity

/**
 * The lesson preview's loader. Only what the main screen's tabs need so far: it can be started.
 */
class LoadingActivity : AppCompatActivity() {
    companion object {
        /** Extra: the lesson id. */
        const val LESSON_ID = "lesson_id"
    }
}
