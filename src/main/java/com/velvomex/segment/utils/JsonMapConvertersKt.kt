package com.velvomex.segment.utils

import com.segment.analytics.kotlin.core.utilities.safeJsonObject
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement

/** Map<String, Any?> extension function that converts map values to JsonElement objects */
fun Map<String, Any?>.toJsonElementMap(): Map<String, JsonElement> {
    // A LocalDateTime is read in the device's default zone and encoded as a UTC instant, so 10:00
    // in a UTC+2 zone becomes 08:00Z. Everything else, null included, goes through toJsonElement.
    return buildMap {
        this@toJsonElementMap.entries.forEach { (key: String, value: Any?) ->
            this[key] = when (value) {
                is JsonElement -> value
                is LocalDateTime -> Json.encodeToJsonElement(
                    value.atZone(ZoneId.systemDefault())
                        .withZoneSameInstant(ZoneOffset.UTC)
                        .toInstant().toKotlinInstant(),
                )
                else -> value?.toJsonElement() ?: JsonNull
            }
        }
    }
}

/**
 * Map<String, Any?> extension function that converts the map to a JsonObject
 *
 * @see toJsonElementMap
 */
fun Map<String, Any?>.toJsonObject(): JsonObject? {
    // Converts values the same way as toJsonElementMap but writes them straight into a JsonObject,
    // then applies safeJsonObject.
    return buildJsonObject {
        forEach { (key, value) ->
            when (value) {
                is JsonElement -> put(key, value)
                is LocalDateTime -> put(
                    key,
                    Json.encodeToJsonElement(
                        value.atZone(ZoneId.systemDefault())
                            .withZoneSameInstant(ZoneOffset.UTC)
                            .toInstant().toKotlinInstant(),
                    ),
                )
                else -> put(key, value?.toJsonElement() ?: JsonNull)
            }
        }
    }.safeJsonObject
}
