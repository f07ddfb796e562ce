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
package com.velvomex.utils

import android.os.SystemClock

/**
 * Counts [durationMs] down from the last [start] (or [reset]), so a screen can wait out what is
 * left of a minimum time, e.g. a processing screen that stays up at least that long after the
 * request was sent. Before the first start the whole duration is left; it never goes below zero.
 */
class CountdownTimer(private val durationMs: Long) {

    constructor(durationMs: Int) : this(durationMs.toLong())

    private var startedAt: Long? = null

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun reset() = start()

    fun remainingMillis(): Long {
        val started = startedAt ?: return durationMs
        return (durationMs - (SystemClock.elapsedRealtime() - started)).coerceAtLeast(0)
    }

    /** [remainingMillis] under the names the presenters read it by. */
    fun nextDelay(): Long = remainingMillis()

    fun duration(): Long = remainingMillis()

    val delay: Long get() = remainingMillis()

    val delayMs: Long get() = remainingMillis()
}
