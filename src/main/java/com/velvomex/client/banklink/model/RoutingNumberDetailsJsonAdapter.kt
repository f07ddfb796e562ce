/*
 * Converts RoutingNumberDetails to and from a JSON object whose single key, routingNumber, holds a
 * nested object. In both directions the nested value goes to the RoutingNumber adapter, which is
 * fetched from the Moshi instance when this adapter is built. Reading keeps the field in a local
 * variable, skips unknown keys and builds the result only after the closing brace, so a missing or
 * null field fails with a data exception.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoutingNumberDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoutingNumberDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routingNumber")

  private val routingNumberAdapter: JsonAdapter<RoutingNumber> =
      moshi.adapter(RoutingNumber::class.java, emptySet(), "routingNumber")

  /**
   * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the type
   * name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RoutingNumberDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): RoutingNumberDetails {
    var routingNumber: RoutingNumber? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for routingNumber and -1 for any other key; if the key appears twice,
      // the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          routingNumber = routingNumberAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("routingNumber", "routingNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoutingNumberDetails(
        routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber",
            "routingNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoutingNumberDetails?) {
    // A null value is refused here; a nullSafe() wrapper writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routingNumber")
    routingNumberAdapter.toJson(writer, value.routingNumber)
    writer.endObject()
  }
}
