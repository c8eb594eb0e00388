/*
 * Runs SoundRecord on a RecordYyActivity twice. The first recording lasts more than three seconds,
 * and the second recording's first tick must restart at 1 rather than carry on from 3.
 */
package com.zalrevo.panoworld.mapp.util.audio

import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.clazz.RecordYyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The recorder's one-second clock. */
class SoundRecordTest : ScreenTest() {

    @Test
    fun aSecondRecordingCountsItsOwnSeconds() {
        val record = SoundRecord(open(RecordYyActivity::class.java))
        record.start { }
        // 3.3 seconds leave room for at least three whole ticks.
        Thread.sleep(3300)
        record.stop()
        assertTrue(record.duration >= 3)
        val ticks = LinkedBlockingQueue<Int>()
        record.start { ticks.add(it) }
        // Waits up to 5 seconds for the first tick; a count carried over from the first recording
        // would give 4.
        assertEquals(1, ticks.poll(5, TimeUnit.SECONDS))
        record.stop()
        // The recorder is released only after its last stop.
        record.release()
    }
}
