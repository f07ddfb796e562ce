/*
 * Converts InvestorApplicationRetireQuestionsResponse to and from a JSON object with the keys
 * retire_constants and retire_questions. Both values go to sub-adapters that the Moshi instance
 * supplies at construction, so their own formats are decided by those adapters. fromJson gathers
 * each key into a local variable, skips keys it does not know, and builds the object only after
 * the closing brace. toJson writes both keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.investorapplication.RetireConstants
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion

@Suppress("DEPRECATION", "UnusedImport", "unused", "DuplicatedCode", "UNUSED_ANONYMOUS_PARAMETER",
    "SpellCheckingInspection", "USELESS_CAST", "PropertyName", "RemoveRedundantQualifierName",
    "NAME_SHADOWING", "LocalVariableName")
internal class InvestorApplicationRetireQuestionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorApplicationRetireQuestionsResponse>() {
  /**
   * Order matters here: selectName returns 0 for retire_constants and 1 for retire_questions,
   * which match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("retire_constants",
      "retire_questions")

  private val retireConstantsAdapter: JsonAdapter<RetireConstants> =
      moshi.adapter(RetireConstants::class.java, emptySet(), "retireConstants")

  /**
   * Built from a parameterized List<RetireQuestion> type so that the element type reaches Moshi's
   * adapter lookup.
   */
  private val listOfRetireQuestionAdapter: JsonAdapter<List<RetireQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RetireQuestion::class.java),
      emptySet(), "retireQuestions")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("InvestorApplicationRetireQuestionsResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): InvestorApplicationRetireQuestionsResponse {
    var retireConstants: RetireConstants? = null
    var retireQuestions: List<RetireQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once instead of being stored, because
        // both properties are non-null.
        0 -> retireConstants = retireConstantsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retireConstants", "retire_constants", reader)
        1 -> retireQuestions = listOfRetireQuestionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retireQuestions", "retire_questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so an extra
          // field in the input does not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is absent, its local variable is still null and missingProperty throws here. If a
    // key repeats, the last value read wins.
    return InvestorApplicationRetireQuestionsResponse(
        retireConstants = retireConstants ?: throw Util.missingProperty("retireConstants",
            "retire_constants", reader),
        retireQuestions = retireQuestions ?: throw Util.missingProperty("retireQuestions",
            "retire_questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvestorApplicationRetireQuestionsResponse?) {
    // Null input is rejected, so callers that must write null need the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retire_constants")
    retireConstantsAdapter.toJson(writer, value_.retireConstants)
    writer.name("retire_questions")
    listOfRetireQuestionAdapter.toJson(writer, value_.retireQuestions)
    writer.endObject()
  }
}
