/*
 * Carries a Braze event's name and its optional string-keyed property map.
 */
package com.velvomex.analytics.api.braze

data class BrazeEvent(
    val name: String,
    val properties: Map<String, Any?>?
)
