/*
 * Events pairs an object type with an action and optional JSON properties, and toTriple derives a
 * label, a lowercased key and the properties as a plain map through toMap.
 */
package com.velvomex.product.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Events(
  val obj: ObjectType,
  val action: ActionType,
  val properties: JsonElement? = null,
) {
  fun toTriple(): Triple<String, String, Map<String, Any?>?> {
    val label = "${obj.value}_${action.value}"
    val key = "product.events.${obj.value.lowercase()}_${action.value.lowercase()}"
    val properties = properties?.let { element -> element.toMap() }
    return Triple(label, key, properties)
  }
}
