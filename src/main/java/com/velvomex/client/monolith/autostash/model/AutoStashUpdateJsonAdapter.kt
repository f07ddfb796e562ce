/*
 * Converts AutoStashUpdate to and from a JSON object with the keys "frequency", "paused" and
 * "next_execution", in that order. Both string fields share one adapter, and the boolean uses
 * another. fromJson gathers the values in any key order, rejects JSON null for each, skips unknown
 * keys and throws missingProperty for any required key still absent once the object closes. toJson
 * writes the three keys in the same order as the options list.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoStashUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "paused",
      "next_execution")

  /**
   * Shared by frequency and nextExecutionDate because both are plain strings; the "frequency"
   * label only names the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "frequency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "paused")

  override fun fromJson(reader: JsonReader): AutoStashUpdate {
    var frequency: String? = null
    var paused: Boolean? = null
    var nextExecutionDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
                "frequency", reader)
        }
        1 -> {
            paused = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paused", "paused",
                reader)
        }
        2 -> {
            // The error reports the Kotlin name nextExecutionDate next to the JSON key
            // next_execution, since they differ.
            nextExecutionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "nextExecutionDate", "next_execution", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing, only the first of
    // frequency, paused and nextExecutionDate is reported.
    return AutoStashUpdate(
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        paused = paused ?: throw Util.missingProperty("paused", "paused", reader),
        nextExecutionDate = nextExecutionDate ?: throw Util.missingProperty("nextExecutionDate",
            "next_execution", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashUpdate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    stringAdapter.toJson(writer, value.frequency)
    writer.name("paused")
    booleanAdapter.toJson(writer, value.paused)
    writer.name("next_execution")
    stringAdapter.toJson(writer, value.nextExecutionDate)
    writer.endObject()
  }

  /**
   * 21 characters for the prefix, plus 15 for "AutoStashUpdate", plus 1 gives the capacity of 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AutoStashUpdate").append(')') }
}
