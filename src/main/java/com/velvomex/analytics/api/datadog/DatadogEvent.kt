/*
 * Carries a Datadog action's name and its optional string-keyed property map.
 */
package com.velvomex.analytics.api.datadog

data class DatadogEvent(
    val actionName: String,
    val properties: Map<String, Any?>?
)
