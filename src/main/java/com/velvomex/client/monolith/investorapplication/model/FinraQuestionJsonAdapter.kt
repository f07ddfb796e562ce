/*
 * Converts FinraQuestion to and from a JSON object with Moshi. Each field is read by a delegate
 * adapter built once in the constructor from the shared Moshi instance. fromJson collects the four
 * fields into nullable locals in whatever order they arrive, and builds the object only after
 * endObject. toJson writes them back in a fixed order under the same JSON names.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FinraQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<FinraQuestion>() {
  /**
   * The indexes 0 to 3 that selectName returns match the branches in fromJson, so reordering these
   * names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "question",
      "key",
      "answers",
      "sub_questions")

  /**
   * One string adapter serves both the question and key fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "question")

  private val answersAdapter: JsonAdapter<List<Answer>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Answer::class.java),
      emptySet(),
      "answers")

  private val subQuestionsAdapter: JsonAdapter<List<BrokerageSubQuestion>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, BrokerageSubQuestion::class.java),
      emptySet(),
      "subQuestions")

  override fun fromJson(reader: JsonReader): FinraQuestion {
    var question: String? = null
    var key: String? = null
    var answers: List<Answer>? = null
    var subQuestions: List<BrokerageSubQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field that is present throws instead of being stored, because every
        // property is non-null.
        0 -> {
          question = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("question", "question", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          answers = answersAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("answers", "answers", reader)
        }
        3 -> {
          subQuestions = subQuestionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subQuestions", "sub_questions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field absent from the object throws with both the Kotlin property and its JSON name, so
    // a missing sub_questions reports subQuestions.
    return FinraQuestion(
        question = question ?: throw Util.missingProperty("question", "question", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        subQuestions = subQuestions ?: throw Util.missingProperty("subQuestions", "sub_questions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinraQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("answers")
    answersAdapter.toJson(writer, value_.answers)
    // The Kotlin property subQuestions is written under its JSON name, so the output reads back
    // through the options table.
    writer.name("sub_questions")
    subQuestionsAdapter.toJson(writer, value_.subQuestions)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FinraQuestion").append(')')
  }
}
