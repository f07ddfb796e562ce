/*
 * Converts AutoStashInvestmentResponse to and from a JSON object with the single key "message",
 * and passes the string value to an adapter taken from the Moshi instance at construction.
 * fromJson walks every name in the object and keeps the value of "message", taking the last one if
 * the key repeats. It skips all other keys and builds the response only after the object is
 * closed; toJson writes the one key back.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoStashInvestmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashInvestmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): AutoStashInvestmentResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws at once rather than being stored, so a null value and a
            // missing key fail with different errors.
            message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing "message" key is reported once the whole object
    // has been read.
    return AutoStashInvestmentResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashInvestmentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact output length: 21 characters for "GeneratedJsonAdapter(", plus 27
   * for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AutoStashInvestmentResponse").append(')') }
}
