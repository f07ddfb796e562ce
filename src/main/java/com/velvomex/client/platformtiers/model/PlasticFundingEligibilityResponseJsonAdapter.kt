/*
 * Maps PlasticFundingEligibilityResponse to a JSON object whose only key, plasticFunding, holds a
 * nested object. The nested value goes to the adapter Moshi returns for PlasticFundingEligibility,
 * so parsing descends into that adapter along with its own checks. The key must be present and
 * non-null. Other keys are skipped.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlasticFundingEligibilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlasticFundingEligibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plasticFunding")

  /**
   * This adapter is resolved once at construction and reused for every read and write.
   */
  private val plasticFundingAdapter: JsonAdapter<PlasticFundingEligibility> =
      moshi.adapter(PlasticFundingEligibility::class.java, emptySet(), "plasticFunding")

  override fun fromJson(reader: JsonReader): PlasticFundingEligibilityResponse {
    var plasticFunding: PlasticFundingEligibility? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          plasticFunding = plasticFundingAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("plasticFunding", "plasticFunding", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} passes through the loop with every key skipped and then throws here
    // because plasticFunding is missing.
    return PlasticFundingEligibilityResponse(
        plasticFunding = plasticFunding ?: throw Util.missingProperty("plasticFunding", "plasticFunding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlasticFundingEligibilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plasticFunding")
    plasticFundingAdapter.toJson(writer, value_.plasticFunding)
    writer.endObject()
  }

  override fun toString(): String {
    // 55 = 21 for the prefix + 33 for the class name + 1 for the parenthesis.
    return StringBuilder(55)
        .append("GeneratedJsonAdapter(")
        .append("PlasticFundingEligibilityResponse")
        .append(')')
        .toString()
  }
}
