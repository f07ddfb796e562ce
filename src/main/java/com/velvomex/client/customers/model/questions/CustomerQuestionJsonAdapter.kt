/*
 * Converts CustomerQuestion to and from a JSON object with an optional "answer" key that holds a
 * CustomerAnswer. Nothing here is required. An absent key, a null value or an empty object each
 * produce a CustomerQuestion whose answer is null.
 */
package com.velvomex.client.customers.model.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  /**
   * This adapter is typed as nullable to match the answer property. Decoding a nested
   * CustomerAnswer still enforces that answer's own required value.
   */
  private val answerAdapter: JsonAdapter<CustomerAnswer?> =
      moshi.adapter(CustomerAnswer::class.java, emptySet(), "answer")

  override fun fromJson(reader: JsonReader): CustomerQuestion {
    reader.beginObject()
    var answer: CustomerAnswer? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> answer = answerAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CustomerQuestion(answer = answer)
  }

  override fun toJson(writer: JsonWriter, value: CustomerQuestion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    answerAdapter.toJson(writer, value.answer)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CustomerQuestion").append(')')
  }
}
