/*
 * Wraps a Firebase Performance trace behind TraceSession: start creates and starts a named trace
 * tagged with the calling thread's name, later attribute and stop calls go to that trace, and
 * before start they do nothing.
 */
package com.velvomex.tracing

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

class FirebaseTrace : TraceSession {
    private var trace: Trace? = null

    override fun start(name: String) {
        val newTrace =
            Firebase.performance
                .newTrace(name)

        newTrace.apply {
            start()
            putAttribute("thread-name", Thread.currentThread().name)
        }
        trace = newTrace
    }

    override fun putAttribute(
        key: String,
        value: String,
    ) {
        trace?.putAttribute(key, value)
    }

    override fun stop() {
        trace?.stop()
    }
}
