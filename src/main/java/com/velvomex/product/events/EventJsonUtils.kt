/*
 * Converts kotlinx JSON trees into plain Kotlin maps and lists, recursing through nested objects
 * and arrays. Object values get typed conversion: strings that parse as ISO date-times become
 * LocalDateTime, and other primitives become Boolean, Long, Double or their text, tried in that
 * order. Array items keep only their text content, so dates and numbers inside arrays stay
 * strings.
 */
package com.velvomex.product.events

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

fun JsonElement.toList(): List<Any?> {
  val result =
    jsonArray.map { item ->
      when (item) {
        is JsonPrimitive -> item.content
        is JsonObject -> item.toMap()
        is JsonArray -> item.toList()
        else -> item.toString()
      }
    }
  return result
}

fun JsonElement.toMap(): Map<String, Any?> {
  val result =
    jsonObject
      .map { (key, value) ->
        key to
          when (value) {
            is JsonPrimitive -> {
              if (value.isString) {
                parseDateTime(value.content) ?: value.content
              } else {
                // For example, 42 becomes a Long and 1.5 a Double, while a JSON null matches none
                // of these and falls through to its content, the string "null".
                value.booleanOrNull ?: value.longOrNull ?: value.doubleOrNull ?: value.content
              }
            }

            is JsonObject -> value.toMap()
            is JsonArray -> value.toList()
            else -> value.toString()
          }
      }
      .toMap()
  return result
}

/**
 * Parse a datetime string in ISO 8601 format.
 *
 * @param dateTimeStr The datetime string to parse
 * @return LocalDateTime object if parsing succeeds, null otherwise
 */
fun parseDateTime(dateTimeStr: String): LocalDateTime? {
  return try {
    // The formatter accepts an optional offset or zone suffix, but LocalDateTime keeps only the
    // date and time fields.
    LocalDateTime.parse(dateTimeStr, DateTimeFormatter.ISO_DATE_TIME)
  } catch (e: Exception) {
    // Any parse failure yields null, so toMap keeps the original string.
    null
  }
}
