/*
 * Converts Verification to and from a JSON object with a single required "action" key. The enum
 * value is decoded by whatever adapter Moshi supplies for VerificationAction. This adapter only
 * finds the key, skips any others and requires the action to be present and non-null.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Verification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val actionAdapter: JsonAdapter<VerificationAction> =
      moshi.adapter(VerificationAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): Verification {
    reader.beginObject()
    var action: VerificationAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null action throws unexpectedNull here. An absent key is caught after the loop by
        // missingProperty.
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
      }
    }
    reader.endObject()
    return Verification(action = action ?: throw Util.missingProperty("action", "action", reader))
  }

  override fun toJson(writer: JsonWriter, value: Verification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * Capacity 34 is 21 prefix characters, plus 12 for the name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Verification").append(')')
  }
}
