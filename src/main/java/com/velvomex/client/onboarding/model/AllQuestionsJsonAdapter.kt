/*
 * Maps AllQuestions to and from a JSON object with one key, household_income_bracket, whose value
 * Moshi's Answers adapter handles. The field is required in both directions. Reading throws on a
 * null or absent value, and writing always emits the key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AllQuestionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllQuestions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("household_income_bracket")

  /**
   * The third argument is the Kotlin property name, which Moshi uses to label errors if no Answers
   * adapter can be found.
   */
  private val houseHoldIncomeBracketAdapter: JsonAdapter<Answers> =
      moshi.adapter<Answers>(Answers::class.java, emptySet(), "houseHoldIncomeBracket")

  public override fun fromJson(reader: JsonReader): AllQuestions {
    var houseHoldIncomeBracket: Answers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name the Kotlin property first and the JSON key second, so a payload with
        // household_income_bracket set to null reports both names.
        0 -> houseHoldIncomeBracket = houseHoldIncomeBracketAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("houseHoldIncomeBracket", "household_income_bracket",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys with any shape of
          // value are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllQuestions(
        houseHoldIncomeBracket = houseHoldIncomeBracket ?: throw
            Util.missingProperty("houseHoldIncomeBracket", "household_income_bracket", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AllQuestions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("household_income_bracket")
    houseHoldIncomeBracketAdapter.toJson(writer, value_.houseHoldIncomeBracket)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AllQuestions").append(")")
      }
}
