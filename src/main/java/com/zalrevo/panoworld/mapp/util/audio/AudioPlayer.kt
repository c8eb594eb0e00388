package com.zalrevo.panoworld.mapp.util.audio

import android.media.MediaPlayer

/**
 * One sound at a time: a URL, or a local file when one is given.
 */
object AudioPlayer {
    private var player: MediaPlayer? = null

    fun play(url: String?, file: String?, onComplete: () -> Unit, onError: () -> Unit) {
        stop()
        val mp = MediaPlayer()
        player = mp
        mp.setOnCompletionListener { stop(); onComplete() }
        mp.setOnErrorListener { _, _, _ -> stop(); onError(); true }
        mp.setOnPreparedListener { it.start() }
        try {
            mp.setDataSource(file ?: url)
            mp.prepareAsync()
        } catch (e: Exception) {
            stop()
            onError()
        }
    }

    fun stop() {
        player?.release()
        player = null
    }
}
