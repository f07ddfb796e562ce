/*
 * Drives CountdownTimer with Robolectric's shadow clock, which moves only on advanceBy, so the
 * elapsed times are exact. A 3000 ms timer advanced 1200 ms has 1800 ms left. Past its end it
 * reports 0 rather than a negative number. Reset brings delayMs back to 3000.
 */
package com.velvomex.utils

import android.app.Application
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** The processing screens wait out what is left of their minimum time after the request went out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownTimerTest {

    @Test
    fun countdownLeavesWhatIsLeftOfTheMinimumWait() {
        val timer = CountdownTimer(3_000)
        assertEquals(3_000L, timer.remainingMillis())

        timer.start()
        ShadowSystemClock.advanceBy(Duration.ofMillis(1_200))
        assertEquals(1_800L, timer.nextDelay())

        ShadowSystemClock.advanceBy(Duration.ofMillis(5_000))
        assertEquals(0L, timer.remainingMillis())

        timer.reset()
        assertEquals(3_000L, timer.delayMs)
    }
}
