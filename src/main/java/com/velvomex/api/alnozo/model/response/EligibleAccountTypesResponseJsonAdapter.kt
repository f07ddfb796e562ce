/*
 * Converts EligibleAccountTypesResponse to and from a JSON object whose only recognised key is
 * "eligible_account_types", mapped to the property eligibleAccountTypes. The list and its
 * StashAccountType elements go through one adapter looked up from Moshi in the constructor.
 * fromJson reads keys in any order, skips the others, and requires the list before it builds the
 * response.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.StashAccountType

public class EligibleAccountTypesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibleAccountTypesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_account_types")

  /**
   * The parameterized List<StashAccountType> type makes Moshi return an adapter for the whole
   * list, and the last argument names the property in error messages.
   */
  private val listOfStashAccountTypeAdapter: JsonAdapter<List<StashAccountType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StashAccountType::class.java),
      emptySet(), "eligibleAccountTypes")

  /**
   * 21 characters for the prefix, 28 for the class name and 1 for ")" give the capacity of 50.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EligibleAccountTypesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EligibleAccountTypesResponse {
    var eligibleAccountTypes: List<StashAccountType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "eligible_account_types" and -1 for any other key, and both the
      // name and the value of such a key are skipped so the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        0 -> {
          eligibleAccountTypes = listOfStashAccountTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eligibleAccountTypes", "eligible_account_types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both error calls pass the property name and the JSON name, so a failure shows
    // eligibleAccountTypes and eligible_account_types together.
    return EligibleAccountTypesResponse(
        eligibleAccountTypes = eligibleAccountTypes ?: throw
            Util.missingProperty("eligibleAccountTypes", "eligible_account_types", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EligibleAccountTypesResponse?) {
    // Null values are rejected here, and nullSafe() is the way to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_account_types")
    listOfStashAccountTypeAdapter.toJson(writer, value_.eligibleAccountTypes)
    writer.endObject()
  }
}
