/*
 * Converts EligibleAccountTypesResponse to and from a JSON object whose one required key holds an
 * array. The array goes through a list adapter Moshi builds for List<StashAccountType>, which
 * passes each element to the adapter StashAccountType has, so the rules for single elements live
 * there rather than here.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.StashAccountType

@Suppress("unused_parameter")
public class EligibleAccountTypesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibleAccountTypesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_account_types")

  /**
   * Types.newParameterizedType keeps the element type that List::class.java alone would erase, so
   * Moshi can choose the element adapter.
   */
  private val listAdapter: JsonAdapter<List<StashAccountType>> = moshi.adapter(Types.newParameterizedType(List::class.java, StashAccountType::class.java), emptySet(), "eligibleAccountTypes")

  override fun fromJson(reader: JsonReader): EligibleAccountTypesResponse {
    var eligibleAccountTypes: List<StashAccountType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array is rejected, while an empty array yields an empty list.
        0 -> eligibleAccountTypes = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleAccountTypes", "eligible_account_types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EligibleAccountTypesResponse(
        eligibleAccountTypes = eligibleAccountTypes ?: throw Util.missingProperty("eligibleAccountTypes", "eligible_account_types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligibleAccountTypesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_account_types")
    listAdapter.toJson(writer, value_.eligibleAccountTypes)
    writer.endObject()
  }

  /**
   * 50 matches the label length: 21 for the prefix, 28 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EligibleAccountTypesResponse").append(')')
    }
}
