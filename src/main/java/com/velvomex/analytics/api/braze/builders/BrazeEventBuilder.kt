/*
 * Collects Named keys with their values, then build turns the keys, and any Named values, into
 * name strings to produce a BrazeEvent.
 */
package com.velvomex.analytics.api.braze.builders

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.Named

open class BrazeEventBuilder(private val name: Named) {
    /**
     * A repeated key keeps the last value put.
     */
    private val properties = mutableMapOf<Named, Any?>()

    fun addProperties(vararg name: Pair<Named, Any?>){
        properties.putAll(
           name
        )
    }

    fun withProperties(vararg name: Pair<Named, Any?>) = addProperties(*name)

    /**
     * When nothing was added, the event's properties are null rather than an empty map.
     */
    fun build(): BrazeEvent = BrazeEvent(
        name = name.name,
        properties = properties.map {
            val identity = it.key
            val value = it.value

            // Named values are reported by their name
            val properties = value as? Named
            // For example, the value CommonKey.screen_name becomes the string "screen_name", while
            // 5 or null stays as it is.
            val usedValue = properties?.name ?: value

            // If two distinct keys share a name, toMap keeps the later entry.
            identity.name to usedValue
        }.toMap().let { map ->
            if (map.isEmpty()) null else map
        }
    )
}
