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
    reader.c()
    var value: String? = null
    while (reader.l()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.L1()
          reader.P1()
        }
        // A null value throws here, even if an earlier duplicate key held a string.
        0 -> value = valueAdapter.fromJson(reader) ?: throw Util.w("value__", "value", reader)
      }
    }
    reader.i()
    // A missing value key throws here. An empty string is still accepted as a value.
    return CustomerAnswer(value = value ?: throw Util.o("value__", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value: CustomerAnswer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.N("value")
    valueAdapter.toJson(writer, value.value)
    writer.o()
  }

  /**
   * 36 is 21 for the prefix, 14 for the type name and 1 for the paren.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CustomerAnswer").append(')')
  }
}
