package com.velvomex.utils

import android.os.SystemClock

/**
 * A minimum wait of [durationMs] measured from the last start: what is left of it is the delay a
 * result waits before it is shown, and 0 once the duration has passed.
 */
class CountdownTimer(private val durationMs: Int) {

    private var startedAt = SystemClock.elapsedRealtime()

    fun reset() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun start() = reset()

    fun nextDelay(): Long = (durationMs - (SystemClock.elapsedRealtime() - startedAt)).coerceAtLeast(0)

    fun remainingMillis(): Long = nextDelay()

    val delay: Long get() = nextDelay()
}
