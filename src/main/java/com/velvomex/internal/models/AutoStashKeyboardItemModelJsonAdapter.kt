/*
 * Converts AutoStashKeyboardItemModel to and from a JSON object with the keys value and label,
 * both required and non-null. fromJson gathers the keys in any order, skips unknown ones and
 * builds the model after the object closes. toJson always writes value, then label.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoStashKeyboardItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoStashKeyboardItemModel>() {
  /**
   * Positions 0 and 1 here match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

  private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun fromJson(reader: JsonReader): AutoStashKeyboardItemModel {
    var value: Int? = null
    var label: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        }
        1 -> {
          label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"label": "x"} ends with value still null, so missingProperty is thrown before
    // the constructor runs.
    return AutoStashKeyboardItemModel(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutoStashKeyboardItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * Capacity 48 is 21 prefix characters, plus 26 for the class name, plus one for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("AutoStashKeyboardItemModel")
      append(')')
    }
}
