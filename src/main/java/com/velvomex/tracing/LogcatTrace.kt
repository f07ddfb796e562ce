/*
 * Times a trace with the wall clock and writes its name, duration and collected attributes to the
 * debug log when stopped; attributes gathered since the object was created are all included.
 */
package com.velvomex.tracing

import android.util.Log

class LogcatTrace : TraceSession {
    private var startTime: Long? = null
    private var traceName: String? = null
    private val tags = mutableMapOf<String, String>()

    override fun start(name: String) {
        this.traceName = name
        this.startTime = System.currentTimeMillis()
    }

    override fun putAttribute(
        key: String,
        value: String,
    ) {
        tags[key] = value
    }

    override fun stop() {
        // Without a prior start nothing is logged; for example, a trace started at 1000 ms and
        // stopped at 1250 ms logs a duration of 250ms.
        startTime?.let { start ->
            val duration = System.currentTimeMillis() - start
            val msg =
                buildString {
                    append("Trace $traceName metric took ${duration}ms")
                    if (tags.isNotEmpty()) {
                        append(" with tags: ")
                        tags.forEach { (k, v) -> append("$k=$v, ") }
                    }
                }
            Log.d(LogcatTrace::class.java.simpleName, msg)
        }
    }
}
