package com.velvomex.tracing

/**
 * The session trace() uses before PerformanceTraceInitializer.install has run; it records nothing.
 */
class DefaultTrace : TraceSession {
    override fun start(name: String) = Unit

    override fun putAttribute(key: String, value: String) = Unit

    override fun stop() = Unit
}
