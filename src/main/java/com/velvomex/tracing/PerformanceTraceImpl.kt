/*
 * Fans each TraceSession call out to the logcat, OpenTracing and Firebase sessions in that order,
 * catching any exception. Key and value pairs from the properties repository's edit callback are
 * collected into tags in the background and sent as attributes just before stopping.
 */
package com.velvomex.tracing

import com.velvomex.thirdparty.properties.ThirdPartyProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PerformanceTraceImpl(
    private val propertiesRepository: ThirdPartyProperties,
    datadog: OpenTracingTrace,
    firebase: FirebaseTrace,
    logcat: LogcatTrace,
    scope: CoroutineScope,
) : TraceSession {
    private val tags = mutableMapOf<String, String>()
    private val traces = listOf(logcat, datadog, firebase)

    init {
        scope.launch {
            propertiesRepository.edit { key, value ->
                tags[key] = value
            }
        }
    }

    override fun start(name: String) {
        try {
            traces.forEach { it.start(name) }
        } catch (e: Exception) {
        }
    }

    override fun putAttribute(
        key: String,
        value: String,
    ) {
        try {
            traces.forEach { it.putAttribute(key, value) }
        } catch (e: Exception) {
        }
    }

    override fun stop() {
        try {
            // Tags are applied before stop so each session still has an open trace to attach them
            // to; an exception from any session ends the remaining calls.
            tags.forEach { (key, value) -> putAttribute(key, value) }
            traces.forEach { it.stop() }
        } catch (e: Exception) {
        }
    }

    companion object
}
