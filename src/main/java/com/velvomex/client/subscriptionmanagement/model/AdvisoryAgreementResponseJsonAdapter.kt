/*
 * Converts AdvisoryAgreementResponse to and from a JSON object with one required agreement key,
 * and hands the nested value to an adapter that Moshi supplies for AdvisoryAgreement. fromJson
 * keeps the value in a nullable local while it scans the keys. It builds the response only after
 * the object closes, so an explicit null and a missing key are both rejected.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdvisoryAgreementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdvisoryAgreementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreement")

  private val advisoryAgreementAdapter: JsonAdapter<AdvisoryAgreement> =
      moshi.adapter<AdvisoryAgreement>(AdvisoryAgreement::class.java, emptySet(), "agreement")

  /**
   * Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1
   * for the closing bracket.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AdvisoryAgreementResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AdvisoryAgreementResponse {
    var agreement: AdvisoryAgreement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for agreement and -1 for any other key; if agreement appears twice,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 ->
            agreement = advisoryAgreementAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("agreement", "agreement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdvisoryAgreementResponse(
        agreement = agreement ?: throw Util.missingProperty("agreement", "agreement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdvisoryAgreementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreement")
    advisoryAgreementAdapter.toJson(writer, value_.agreement)
    writer.endObject()
  }
}
