/*
 * Converts CustomerQuestionResponse to and from a JSON object with a required "question" key.
 * Decoding is nested in three levels. This adapter finds the key, the CustomerQuestion adapter
 * reads the optional answer, and the CustomerAnswer adapter reads the required value string.
 */
package com.velvomex.client.customers.model.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerQuestionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerQuestionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question")

  private val questionAdapter: JsonAdapter<CustomerQuestion> =
      moshi.adapter(CustomerQuestion::class.java, emptySet(), "question")

  override fun fromJson(reader: JsonReader): CustomerQuestionResponse {
    reader.beginObject()
    var question: CustomerQuestion? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The question object must be present and non-null, even though its own answer may be
        // null.
        0 -> question = questionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question",
            reader)
      }
    }
    reader.endObject()
    return CustomerQuestionResponse(question = question ?: throw Util.missingProperty("question", "question",
        reader))
  }

  override fun toJson(writer: JsonWriter, value: CustomerQuestionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    questionAdapter.toJson(writer, value.question)
    writer.endObject()
  }

  /**
   * Capacity 46 is 21 prefix characters, plus 24 for the name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CustomerQuestionResponse").append(')')
  }
}
