/*
 * Reads and writes the JSON wrapper whose single key, investor_application, holds an
 * InvestorProfileUpdate. The nested value is handed to the adapter Moshi supplies for that type.
 * fromJson walks the object's keys, keeps the investor_application value, skips any other key and
 * then builds the request. toJson emits only that one key, so output holds exactly one entry.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class InvestorProfileUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestorProfileUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("investor_application")

  private val investorProfileUpdateAdapter: JsonAdapter<InvestorProfileUpdateRequest.InvestorProfileUpdate> =
      moshi.adapter<InvestorProfileUpdateRequest.InvestorProfileUpdate>(InvestorProfileUpdateRequest.InvestorProfileUpdate::class.java,
      emptySet(), "investorApplication")

  /**
   * The capacity of 50 is the exact length: 21 prefix characters, 28 for the class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InvestorProfileUpdateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): InvestorProfileUpdateRequest {
    var investorApplication: InvestorProfileUpdateRequest.InvestorProfileUpdate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under the key fails here at once, without waiting for the missing-key check.
        // A repeated key overwrites the earlier value.
        0 -> investorApplication = investorProfileUpdateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("investorApplication", "investor_application", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no investor_application key, such as {}, reaches this point with
    // investorApplication still null and fails with the missing-property error.
    return InvestorProfileUpdateRequest(
        investorApplication = investorApplication ?: throw
            Util.missingProperty("investorApplication", "investor_application", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InvestorProfileUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("investor_application")
    investorProfileUpdateAdapter.toJson(writer, value_.investorApplication)
    writer.endObject()
  }
}
