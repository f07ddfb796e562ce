/*
 * Converts RetireQuestionAndAnswer to and from JSON using Moshi's streaming reader and writer.
 * fromJson matches each name against a fixed option table and keeps values in nullable locals. It
 * builds the object only after the closing brace, so field order in the input does not matter.
 * toJson writes all five fields in one fixed order.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetireQuestionAndAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetireQuestionAndAnswer>() {
  /**
   * selectName returns the position of a name in this list, so the when branches numbered 0 to 4
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "question",
      "question_subtitle",
      "answer_key",
      "answer_title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Used only for question_subtitle, so a JSON null there gives a null subtitle instead of an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionSubtitle")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RetireQuestionAndAnswer").append(')') }

  override fun fromJson(reader: JsonReader): RetireQuestionAndAnswer {
    reader.beginObject()
    // A local left at null means that field has not been read yet. A repeated name overwrites the
    // earlier value.
    var key: String? = null
    var question: String? = null
    var questionSubtitle: String? = null
    var answerKey: String? = null
    var answerTitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but null fails here with unexpectedNull, which is a different
          // error from the missingProperty raised when the key is absent.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
              "question", reader)
        }
        2 -> {
          questionSubtitle = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          answerKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerKey",
              "answer_key", reader)
        }
        4 -> {
          answerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerTitle",
              "answer_title", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input without answer_title throws missingProperty for answerTitle, while a
    // missing question_subtitle stays null.
    return RetireQuestionAndAnswer(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        questionSubtitle = questionSubtitle,
        answerKey = answerKey ?: throw Util.missingProperty("answerKey", "answer_key", reader),
        answerTitle = answerTitle ?: throw Util.missingProperty("answerTitle", "answer_title",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetireQuestionAndAnswer?) {
    if (value_ == null) {
      // Null is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("question_subtitle")
    nullableStringAdapter.toJson(writer, value_.questionSubtitle)
    writer.name("answer_key")
    stringAdapter.toJson(writer, value_.answerKey)
    writer.name("answer_title")
    stringAdapter.toJson(writer, value_.answerTitle)
    writer.endObject()
  }
}
