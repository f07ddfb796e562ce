/*
 * Converts InvestorApplicationUpdateRetireResponse to and from a JSON object with the keys
 * eligible_account_types and retire_question. Both sub-adapters are typed as nullable, so fromJson
 * accepts missing keys and explicit nulls alike and raises no missing-property error for either.
 * toJson writes both names in a fixed order, and whether a null value shows up in the output
 * depends on the writer's serializeNulls setting.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.internal.models.StashAccountType

@Suppress("DEPRECATION", "UnusedImport", "unused", "DuplicatedCode", "UNUSED_ANONYMOUS_PARAMETER",
    "SpellCheckingInspection", "USELESS_CAST", "PropertyName", "RemoveRedundantQualifierName",
    "NAME_SHADOWING", "LocalVariableName")
internal class InvestorApplicationUpdateRetireResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorApplicationUpdateRetireResponse>() {
  /**
   * selectName maps eligible_account_types to 0 and retire_question to 1, which match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_account_types",
      "retire_question")

  private val nullableListOfStashAccountTypeAdapter: JsonAdapter<List<StashAccountType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StashAccountType::class.java),
      emptySet(), "eligibleAccountTypes")

  private val nullableRetireQuestionAdapter: JsonAdapter<RetireQuestion?> =
      moshi.adapter(RetireQuestion::class.java, emptySet(), "retireQuestion")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("InvestorApplicationUpdateRetireResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): InvestorApplicationUpdateRetireResponse {
    var eligibleAccountTypes: List<StashAccountType>? = null
    var retireQuestion: RetireQuestion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both end up as null. A repeated key overwrites the value
        // read earlier.
        0 -> eligibleAccountTypes = nullableListOfStashAccountTypeAdapter.fromJson(reader)
        1 -> retireQuestion = nullableRetireQuestionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value are consumed, so parsing goes on at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missing-property check, so an empty object {} gives an instance with both
    // properties null.
    return InvestorApplicationUpdateRetireResponse(
        eligibleAccountTypes = eligibleAccountTypes,
        retireQuestion = retireQuestion
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvestorApplicationUpdateRetireResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_account_types")
    // When a property is null, the nullable adapter writes a JSON null. A writer that does not
    // serialize nulls leaves out that key.
    nullableListOfStashAccountTypeAdapter.toJson(writer, value_.eligibleAccountTypes)
    writer.name("retire_question")
    nullableRetireQuestionAdapter.toJson(writer, value_.retireQuestion)
    writer.endObject()
  }
}
