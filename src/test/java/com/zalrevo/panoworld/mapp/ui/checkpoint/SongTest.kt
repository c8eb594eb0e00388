/*
 * Opens the song list with class c1 chosen and checks the song of the class's textbook in the
 * first row.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.widget.TextView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.checkpoint.song.SongActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The English songs of the class's textbook. */
class SongTest : CheckPointTest() {

    @Test
    fun listsTheSongsOfTheClassTextbook() {
        val songs = open(SongActivity::class.java)
        // row waits until the list is filled before reading its first row.
        assertEquals("Hello Song", row(songs, 0).findViewById<TextView>(R.id.name).text.toString())
    }
}
