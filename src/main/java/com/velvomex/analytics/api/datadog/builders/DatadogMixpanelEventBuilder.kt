/*
 * Builds a DatadogEvent whose action name, property keys and MixpanelIdentity values are reported
 * as their name strings, while other values pass through unchanged.
 */
package com.velvomex.analytics.api.datadog.builders

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

open class DatadogMixpanelEventBuilder(
    private val actionName: MixpanelIdentity
) {
    /**
     * A repeated key keeps the last value added.
     */
    private val properties = mutableMapOf<MixpanelIdentity, Any?>()

    fun addProperties(vararg name: Pair<MixpanelIdentity, Any?>) {
        properties.putAll(
            name
        )
    }

    fun properties(vararg name: Pair<MixpanelIdentity, Any?>) = addProperties(*name)

    fun build(): DatadogEvent = DatadogEvent(
        actionName = actionName.name,
        properties = properties.map {
            val identity = it.key
            val value = it.value

            // Identity values are reported by their name when they have one
            val properties = value as? MixpanelIdentity
            val usedValue = properties?.name ?: value

            // Two keys with the same name collide in toMap, which keeps the later one, and with no
            // properties the event gets null.
            identity.name to usedValue
        }.toMap().let { map ->
            if (map.isEmpty()) null else map
        }
    )
}
