/*
 * Unwraps and wraps the "eligible_platform_tiers" envelope and hands the inner value to the
 * adapter Moshi supplies for EligiblePlatformTiers. fromJson ignores every other key and keeps the
 * last value if the key repeats. It throws if the key is missing or null. toJson writes an object
 * that holds just that key.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers

public class EligiblePlatformTiersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EligiblePlatformTiersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_platform_tiers")

  private val eligiblePlatformTiersAdapter: JsonAdapter<EligiblePlatformTiers> =
      moshi.adapter(EligiblePlatformTiers::class.java, emptySet(), "eligiblePlatformTiers")

  /**
   * 51 = 21 for "GeneratedJsonAdapter(" + 29 for "EligiblePlatformTiersResponse" + 1 for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("EligiblePlatformTiersResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): EligiblePlatformTiersResponse {
    var eligiblePlatformTiers: EligiblePlatformTiers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eligiblePlatformTiers = eligiblePlatformTiersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eligiblePlatformTiers", "eligible_platform_tiers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run before skipValue
          // discards the value, nested structures included.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before the missing-key check. The reader therefore sits
    // past this object whether or not the construction below throws.
    reader.endObject()
    return EligiblePlatformTiersResponse(
        eligiblePlatformTiers = eligiblePlatformTiers ?: throw Util.missingProperty("eligiblePlatformTiers",
            "eligible_platform_tiers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligiblePlatformTiersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_platform_tiers")
    eligiblePlatformTiersAdapter.toJson(writer, value_.eligiblePlatformTiers)
    writer.endObject()
  }
}
