/*
 * Converts CustomerQuestionRequest to and from a JSON object with a required "answer" key. Keys
 * are handled as in CustomerQuestionJsonAdapter, but the nested adapter is typed non-null. As a
 * result, a missing or null answer throws instead of producing an empty request.
 */
package com.velvomex.client.customers.model.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerQuestionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerQuestionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val answerAdapter: JsonAdapter<CustomerAnswer> =
      moshi.adapter(CustomerAnswer::class.java, emptySet(), "answer")

  override fun fromJson(reader: JsonReader): CustomerQuestionRequest {
    reader.beginObject()
    var answer: CustomerAnswer? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null value throws unexpectedNull at once. A key that never appears is reported by
        // missingProperty after endObject.
        0 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
      }
    }
    reader.endObject()
    return CustomerQuestionRequest(answer = answer ?: throw Util.missingProperty("answer", "answer", reader))
  }

  override fun toJson(writer: JsonWriter, value: CustomerQuestionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    answerAdapter.toJson(writer, value.answer)
    writer.endObject()
  }

  /**
   * Capacity 45 covers the 21-character prefix, the 23-character name and the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomerQuestionRequest").append(')')
  }
}
