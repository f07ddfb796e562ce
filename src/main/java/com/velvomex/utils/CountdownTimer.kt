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
