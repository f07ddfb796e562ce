/*
 * Tracks a session's start, pauses and expiry against the injected clock and reports whether it
 * has timed out; start() resets that state and emits true on events. systemClock must be injected
 * before any method runs.
 */
package com.velvomex.ui.activity.util

import com.velvomex.utils.Clock2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SessionTimer {
    private val subject = PublishSubject.create<Boolean>()
    private var startTime: Long = 0
    private var pausedAt: Long = 0
    private var expiresAt: Long = 0
    private var pausedDuration: Long = 0
    private var paused = false
    private var timedOut = false

    val events: Observable<Boolean>
        get() = subject

    @Inject
    lateinit var systemClock: Clock2

    fun resume() {
        // Replaces rather than adds to the earlier value, so only the latest pause counts.
        pausedDuration = systemClock.elapsedRealtime - pausedAt
        paused = false
    }

    fun pause() {
        pausedAt = systemClock.elapsedRealtime
        paused = true
    }

    fun start() {
        startTime = systemClock.elapsedRealtime
        pausedDuration = 0
        timedOut = false

        subject.onNext(true)
    }

    fun extendTimeout(seconds: Long) {
        // Measured from now, not from startTime; for example, 60 seconds at clock 10000 gives
        // 70000.
        expiresAt = systemClock.elapsedRealtime + TimeUnit.SECONDS.toMillis(seconds)
    }

    // Timed out if never started, or past the extension and paused (now or last time) for longer than the limit.
    fun isTimedOut(): Boolean {
        val now = systemClock.elapsedRealtime
        val expired =
                startTime == 0L || expiresAt <= now && if (paused) {
                    now - pausedAt > TIMEOUT_MILLIS
                } else {
                    pausedDuration > TIMEOUT_MILLIS
                }
        // Latches until the next start(), so a later call stays true even when the condition no
        // longer holds.
        if (expired) {
            timedOut = true
        }
        return expired || timedOut
    }

    companion object {
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5L)

        @JvmField
        val WINDOW_SECONDS = TimeUnit.SECONDS.toSeconds(60L)
    }
}
