/*
 * Converts DisputeInfo to and from a JSON object with two required boolean keys, isDisputable and
 * isDisputed. One boolean adapter from Moshi serves both keys. fromJson collects each value into a
 * nullable local as the keys arrive in any order, then checks that both are present before it
 * builds the result. toJson writes them back in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisputeInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisputeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isDisputable", "isDisputed")

  /**
   * The label passed here names only isDisputable, yet the same instance also reads and writes
   * isDisputed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDisputable")

  override fun fromJson(reader: JsonReader): DisputeInfo {
    var isDisputable: Boolean? = null
    var isDisputed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the Options order: isDisputable is 0, isDisputed is 1, and anything else
      // is -1 and gets skipped.
      when (reader.selectName(options)) {
        0 -> {
          isDisputable = booleanAdapter.fromJson(reader)
          if (isDisputable == null) {
            throw Util.unexpectedNull("isDisputable", "isDisputable", reader)
          }
        }
        1 -> {
          isDisputed = booleanAdapter.fromJson(reader)
          if (isDisputed == null) {
            throw Util.unexpectedNull("isDisputed", "isDisputed", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so an object that lacks both keys reports isDisputable
    // first.
    if (isDisputable == null) {
      throw Util.missingProperty("isDisputable", "isDisputable", reader)
    }
    if (isDisputed == null) {
      throw Util.missingProperty("isDisputed", "isDisputed", reader)
    }
    return DisputeInfo(
        isDisputable = isDisputable,
        isDisputed = isDisputed
    )
  }

  override fun toJson(writer: JsonWriter, value: DisputeInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isDisputable")
    booleanAdapter.toJson(writer, value.isDisputable)
    writer.name("isDisputed")
    booleanAdapter.toJson(writer, value.isDisputed)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisputeInfo").append(')') }}
