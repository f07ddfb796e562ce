/*
 * Converts FinraQuestion to and from a JSON object with two required strings and two required
 * lists. fromJson matches each name against a fixed option table, passes list values to
 * element-typed adapters taken from Moshi, and builds the object once the closing brace is read.
 * toJson writes all four names in a fixed order and hands each nested list to the same adapters,
 * so answers and sub-questions are read and written by whatever adapters Moshi has for those
 * types.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FinraQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FinraQuestion>() {
  /**
   * Positions in this list give the selectName results 0 to 3 used in fromJson, so the names and
   * the when branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question", "key", "answers",
      "sub_questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  /**
   * Building the parameterized List<Answer> type lets Moshi choose an adapter that reads each
   * element as an Answer.
   */
  private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java), emptySet(),
      "answers")

  /**
   * Each element of the sub_questions array goes through whatever adapter Moshi supplies for
   * BrokerageSubQuestion.
   */
  private val listOfBrokerageSubQuestionAdapter: JsonAdapter<List<BrokerageSubQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrokerageSubQuestion::class.java),
      emptySet(), "subQuestions")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FinraQuestion").append(')')
  }

  public override fun fromJson(reader: JsonReader): FinraQuestion {
    var question: String? = null
    var key: String? = null
    var answers: List<Answer>? = null
    var subQuestions: List<BrokerageSubQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          question = stringAdapter.fromJson(reader)
          // A JSON null fails here straight away; an empty string is accepted.
          if (question == null) {
            throw Util.unexpectedNull("question", "question", reader)
          }
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        2 -> {
          // An empty array gives an empty list and passes the null check below; only an explicit
          // null fails.
          answers = listOfAnswerAdapter.fromJson(reader)
          if (answers == null) {
            throw Util.unexpectedNull("answers", "answers", reader)
          }
        }
        3 -> {
          subQuestions = listOfBrokerageSubQuestionAdapter.fromJson(reader)
          if (subQuestions == null) {
            throw Util.unexpectedNull("subQuestions", "sub_questions", reader)
          }
        }
        -1 -> {
          // An unrecognised name is skipped together with its whole value, so an unexpected nested
          // array or object does not break the loop.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and raises a missing-property error naming
    // its JSON key, such as sub_questions.
    return FinraQuestion(
        question = question ?: throw Util.missingProperty("question", "question", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        subQuestions = subQuestions ?: throw Util.missingProperty("subQuestions", "sub_questions",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FinraQuestion?) {
    // A null value cannot be written as a JSON null here; it fails with this message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("answers")
    listOfAnswerAdapter.toJson(writer, value_.answers)
    writer.name("sub_questions")
    listOfBrokerageSubQuestionAdapter.toJson(writer, value_.subQuestions)
    writer.endObject()
  }
}
