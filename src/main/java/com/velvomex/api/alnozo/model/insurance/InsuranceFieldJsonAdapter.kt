/*
 * Converts InsuranceField to and from a JSON object, mapping the JSON name "enable" onto the
 * isEnabled property while "value" and "key" keep their own names. Both string properties share
 * one String adapter, and the flag uses a Boolean adapter; each is taken from Moshi when this
 * adapter is built. Reading fills three nullable slots in one pass over the object and fails if
 * any of them is absent or null. Writing emits value, key and enable in that order.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InsuranceFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceField>() {
  /**
   * Positions 0, 1 and 2 must line up with the branches in fromJson's when block.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "key", "enable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InsuranceField").append(')')
  }

  public override fun fromJson(reader: JsonReader): InsuranceField {
    reader.beginObject()
    var value: String? = null
    var key: String? = null
    var isEnabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // The error names both the property and its JSON name, so a null "enable" is reported
        // against isEnabled and enable.
        2 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enable",
            reader)
      }
    }
    reader.endObject()
    return InsuranceField(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "enable", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsuranceField?) {
    // A null input is rejected instead of being written as JSON null; callers that need null
    // output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("enable")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
