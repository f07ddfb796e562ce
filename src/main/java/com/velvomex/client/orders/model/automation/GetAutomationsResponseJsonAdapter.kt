/*
 * Reads and writes GetAutomationsResponse as a JSON object with one required key, automations,
 * whose value is an Automations object. The inner object is handed to whatever adapter Moshi holds
 * for Automations, so reading a response nests that object's parse inside this loop.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAutomationsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAutomationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("automations")

  private val automationsAdapter: JsonAdapter<Automations> =
      moshi.adapter(Automations::class.java, emptySet(), "automations")

  override fun fromJson(reader: JsonReader): GetAutomationsResponse {
    var automations: Automations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for automations throws unexpectedNull here; an empty object {} passes the
        // loop and fails at missingProperty below.
        0 -> automations = automationsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("automations", "automations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetAutomationsResponse(
        automations = automations ?: throw Util.missingProperty("automations", "automations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAutomationsResponse?) {
    // Writing refuses a null response instead of emitting JSON null; nullable use needs the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automations")
    automationsAdapter.toJson(writer, value_.automations)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 for GetAutomationsResponse + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetAutomationsResponse").append(')') }
}
