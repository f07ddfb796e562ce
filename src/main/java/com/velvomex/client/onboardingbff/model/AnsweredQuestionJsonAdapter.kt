/*
 * Converts AnsweredQuestion to and from a JSON object holding a questionKey string and an answers
 * array. Reading fills both from their keys, skips any others, and requires both to be present and
 * non-null. Writing emits them in that order. Each list element is handled by whatever adapter
 * Moshi resolves for SimpleAnswer.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class is a copy of the generated version from moshi api code generator.
 */
internal class AnsweredQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<AnsweredQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionKey", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "questionKey")

  /**
   * Types.newParameterizedType keeps the SimpleAnswer element type, which a raw List class would
   * lose; an empty JSON array reads as an empty list.
   */
  private val answersAdapter: JsonAdapter<List<SimpleAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleAnswer::class.java), setOf(),
      "answers")

  override fun fromJson(reader: JsonReader): AnsweredQuestion {
    var questionKey: String? = null
    var answers: List<SimpleAnswer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionKey",
            "questionKey", reader)
        // A JSON null for answers is rejected here, but an empty array [] is accepted.
        1 -> answers = answersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
            "answers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"questionKey":"q1"} with no answers key ends in missingProperty for answers.
    return AnsweredQuestion(
        questionKey = questionKey ?: throw Util.missingProperty("questionKey", "questionKey",
            reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnsweredQuestion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionKey")
    stringAdapter.toJson(writer, value.questionKey)
    writer.name("answers")
    answersAdapter.toJson(writer, value.answers)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(38) {
      append("GeneratedJsonAdapter(")
      append("AnsweredQuestion")
      append(')')
    }
  }
}
