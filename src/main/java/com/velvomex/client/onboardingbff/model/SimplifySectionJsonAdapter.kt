/*
 * Converts SimplifySection to and from a JSON object with the keys sectionKey, questions and
 * answeredQuestions, each value handled by an adapter that the constructor gets from Moshi.
 * fromJson reads the keys in any order into nullable locals, skips unknown keys and builds the
 * section only after endObject. A key that is null or absent throws a Moshi data error. toJson
 * rejects a null value and otherwise writes all three keys in declaration order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SimplifySectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimplifySection>() {
  /**
   * selectName returns the position of a matched name here (0 for sectionKey, 2 for
   * answeredQuestions) or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionKey",
      "questions", "answeredQuestions")


  private val sectionKeyAdapter: JsonAdapter<SimplifySectionKey>
      = moshi.adapter(SimplifySectionKey::class.java, emptySet(),
      "sectionKey")


  /**
   * Both list adapters are built from parameterized types, so their items are decoded with the
   * Question and AnsweredQuestion adapters.
   */
  private val questionsAdapter: JsonAdapter<List<Question>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      Question::class.java), emptySet(), "questions")

  private val answeredQuestionsAdapter: JsonAdapter<List<AnsweredQuestion>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AnsweredQuestion::class.java), emptySet(), "answeredQuestions")

  override fun fromJson(reader: JsonReader): SimplifySection {
    var sectionKey: SimplifySectionKey? = null
    var questions: List<Question>? = null
    var answeredQuestions: List<AnsweredQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sectionKey = sectionKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionKey", "sectionKey", reader)
        }
        1 -> {
          questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
        }
        2 -> {
          // An explicit null, including a null list, is rejected here rather than read as an empty
          // list; an empty JSON array is accepted.
          answeredQuestions = answeredQuestionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("answeredQuestions", "answeredQuestions",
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
    // Every required field is checked only after the whole object is consumed, so a missing key is
    // reported at the reader's position past the object.
    return SimplifySection(
        sectionKey = sectionKey ?: throw Util.missingProperty("sectionKey", "sectionKey", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        answeredQuestions =
            answeredQuestions ?: throw Util.missingProperty("answeredQuestions", "answeredQuestions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimplifySection?) {
    // This adapter never writes JSON null itself; a caller that needs nullable output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionKey")
    sectionKeyAdapter.toJson(writer, value_.sectionKey)
    writer.name("questions")
    questionsAdapter.toJson(writer, value_.questions)
    writer.name("answeredQuestions")
    answeredQuestionsAdapter.toJson(writer, value_.answeredQuestions)
    writer.endObject()
  }

  /**
   * 37 equals the prefix of 21 characters, the 15-character type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SimplifySection").append(')')
  }
}
