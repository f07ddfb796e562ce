/*
 * Runs a suspending block inside a session from a swappable factory, blocking the calling thread
 * until the block finishes.
 */
package com.velvomex.tracing

import kotlinx.coroutines.runBlocking

var factory: () -> TraceSession = ::createDefaultTrace

fun <T> trace(
    name: String,
    block: suspend TraceSession.() -> T,
): T {
    val trace = factory()
    trace.start(name)
    // Stop sits in finally, so the session ends even when the block throws.
    try {
        return runBlocking { block(trace) }
    } finally {
        trace.stop()
    }
}

private fun createDefaultTrace() = DefaultTrace()

/**
 * Makes trace() take its sessions from [provider] from now on.
 */
fun installPerformanceTrace(provider: () -> TraceSession) {
    factory = provider
}
