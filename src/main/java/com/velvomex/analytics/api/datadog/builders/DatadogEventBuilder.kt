/*
 * Accumulates string-keyed properties for a named Datadog action and builds a DatadogEvent from a
 * copy of them, passing keys and values through unchanged.
 */
package com.velvomex.analytics.api.datadog.builders

import com.velvomex.analytics.api.datadog.DatadogEvent

open class DatadogEventBuilder(
    private val actionName: String,
) {
    private val properties = mutableMapOf<String, Any?>()

    /**
     * Duplicate keys keep the last value; values may be null.
     */
    fun addProperties(vararg name: Pair<String, Any?>) {
        properties.putAll(
            name
        )
    }

    /**
     * Keys already present take the values from the merged map.
     */
    fun addAllProperties(map: Map<String, Any?>) {
        this.properties.putAll(map)
    }

    fun attributes(map: Map<String, Any?>) = addAllProperties(map)

    /**
     * Building into a new map means later additions to the builder leave an event already built
     * unchanged, and an empty result becomes null.
     */
    fun build(): DatadogEvent {
        val properties = mutableMapOf<String, Any?>()
        val mappedProperties = this.properties.map { (key, value) ->
            key to value
        }.toMap()
        properties.putAll(mappedProperties)

        return DatadogEvent(
            actionName = actionName,
            properties = properties.let { map -> if (map.isEmpty()) null else map }
        )
    }
}
