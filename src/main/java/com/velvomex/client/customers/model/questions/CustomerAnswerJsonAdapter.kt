/*
 * Converts CustomerAnswer to and from a JSON object with one required string under "value".
 * Reading accepts keys in any order and drops unknown ones. It fails with unexpectedNull or
 * missingProperty when the string is null or absent. Writing emits the single pair.
 */
package com.velvomex.client.customers.model.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): CustomerAnswer {
    reader.beginObject()
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Error reports pass value__ as the property name and value as the JSON name, so messages
        // name the property differently from the key.
        0 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return CustomerAnswer(value = value ?: throw Util.missingProperty("value__", "value", reader))
  }

  /**
   * The parameter value is the whole CustomerAnswer, so value.value is its string.
   */
  override fun toJson(writer: JsonWriter, value: CustomerAnswer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CustomerAnswer").append(')')
  }
}
