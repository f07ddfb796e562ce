/*
 * Turns a NamedAnalyticsEvent name and a map keyed by NamedAnalyticsEvent values into a
 * FirebaseEvent with plain string names and keys.
 */
package com.velvomex.mobile.shared.analytics.firebase.common.builder

import com.velvomex.mobile.shared.analytics.firebase.common.model.FirebaseEvent
import com.velvomex.mobile.shared.analytics.firebase.common.model.NamedAnalyticsEvent

open class FirebaseEventBuilder(
    private val name: NamedAnalyticsEvent
) {
    private val properties: MutableMap<NamedAnalyticsEvent, Any?> = mutableMapOf()

    fun build(): FirebaseEvent {
        // Keys become their name strings, the last winning if two share a name; an empty map
        // yields null properties.
        return FirebaseEvent(
            name = name.name,
            properties = properties.mapKeys { (key, _) -> key.name }.ifEmpty { null }
        )
    }
}

/** The Firebase event builder under the name [event] imports it by. */
typealias EventBuilder = FirebaseEventBuilder
