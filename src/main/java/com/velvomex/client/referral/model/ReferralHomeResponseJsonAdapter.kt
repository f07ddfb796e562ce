/*
 * Converts ReferralHomeResponse to and from a JSON object whose single referralsHomeView key holds
 * the home data, handing that value to the adapter Moshi supplies for ReferralHomeData. Other keys
 * are skipped on read, and the key must be present and non-null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReferralHomeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralHomeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referralsHomeView")

  /**
   * The lookup uses the name homeData even though the JSON key is referralsHomeView, and the
   * errors below report both names.
   */
  private val homeDataAdapter: JsonAdapter<ReferralHomeData> =
      moshi.adapter(ReferralHomeData::class.java, emptySet(), "homeData")

  public override fun fromJson(reader: JsonReader): ReferralHomeResponse {
    var homeData: ReferralHomeData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeData = homeDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("homeData", "referralsHomeView", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralHomeResponse(
        homeData = homeData ?: throw Util.missingProperty("homeData", "referralsHomeView", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ReferralHomeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referralsHomeView")
    homeDataAdapter.toJson(writer, value_.homeData)
    writer.endObject()
  }

  /**
   * Capacity 42 is the 21-character prefix plus the 20-character type name plus one parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferralHomeResponse").append(')') }
}
