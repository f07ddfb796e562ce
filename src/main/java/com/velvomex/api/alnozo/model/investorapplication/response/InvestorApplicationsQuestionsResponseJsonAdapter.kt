/*
 * Converts InvestorApplicationsQuestionsResponse to and from a JSON object with one key, passing
 * the questions value to an InvestmentQuestionSet adapter obtained from Moshi at construction.
 * fromJson requires that key to be present and non-null and skips any other keys. toJson writes
 * the value back under the same name.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.investorapplication.InvestmentQuestionSet

@Suppress("DEPRECATION", "UnusedImport", "unused", "DuplicatedCode", "UNUSED_ANONYMOUS_PARAMETER",
    "SpellCheckingInspection", "USELESS_CAST", "PropertyName", "RemoveRedundantQualifierName",
    "NAME_SHADOWING", "LocalVariableName")
internal class InvestorApplicationsQuestionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorApplicationsQuestionsResponse>() {
  /**
   * Only one key is recognised, so selectName gives 0 for questions and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questions")

  private val investmentQuestionSetAdapter: JsonAdapter<InvestmentQuestionSet> =
      moshi.adapter(InvestmentQuestionSet::class.java, emptySet(), "questions")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("InvestorApplicationsQuestionsResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): InvestorApplicationsQuestionsResponse {
    var questions: InvestmentQuestionSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected at once, and the error names both the Kotlin property and
        // the JSON key.
        0 -> questions = investmentQuestionSetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questions", "questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after the closing brace, so an object without questions, such as {}, throws
    // missingProperty here.
    return InvestorApplicationsQuestionsResponse(questions = questions ?: throw
        Util.missingProperty("questions", "questions", reader))
  }

  override fun toJson(writer: JsonWriter, value_: InvestorApplicationsQuestionsResponse?) {
    // Null input throws, so wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questions")
    investmentQuestionSetAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
