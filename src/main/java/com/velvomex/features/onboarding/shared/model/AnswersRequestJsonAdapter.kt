/*
 * Converts AnswersRequest to and from JSON through its single data field. Reading walks the
 * object, hands the list to a Moshi list adapter built once in the constructor, skips unknown
 * keys, and throws if data is null or absent. Writing emits only that field.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnswersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnswersRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfQuestionWithAnswersAdapter: JsonAdapter<List<QuestionWithAnswers>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionWithAnswers::class.java), emptySet(), "data")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AnswersRequest").append(')') }

  override fun fromJson(reader: JsonReader): AnswersRequest {
    var data_: List<QuestionWithAnswers>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for data and -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> data_ = listOfQuestionWithAnswersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data never appeared, missingProperty throws instead of building an object with a null
    // list.
    return AnswersRequest(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnswersRequest?) {
    // Null input is rejected here; wrapping with nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfQuestionWithAnswersAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
