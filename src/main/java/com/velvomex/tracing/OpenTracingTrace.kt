/*
 * Reports traces through the OpenTracing global tracer and keeps no state: start builds and
 * activates a span, while attributes and stop act on whichever span is active at that moment.
 */
package com.velvomex.tracing

import io.opentracing.util.GlobalTracer

class OpenTracingTrace : TraceSession {
    override fun start(name: String) {
        io.opentracing.util.GlobalTracer
            .get()
            .buildSpan(name)
            .withTag("thread-name", Thread.currentThread().name)
            .start()
            .also { span -> GlobalTracer.get().activateSpan(span) }
    }

    override fun putAttribute(
        key: String,
        value: String,
    ) {
        GlobalTracer.get().activeSpan()?.setTag(key, value)
    }

    override fun stop() {
        GlobalTracer.get().activeSpan()?.finish()
    }
}
