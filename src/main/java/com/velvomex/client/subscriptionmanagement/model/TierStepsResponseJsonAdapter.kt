/*
 * Parses and writes a TierStepsResponse, whose only JSON key, "change_platform_tier_steps", wraps
 * a PlatformTierSteps object. Moshi's adapter for that type handles the inner object. An unknown
 * key is skipped, and a null or missing key ends the parse with an error.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TierStepsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TierStepsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("change_platform_tier_steps")

  private val platformTierStepsAdapter: JsonAdapter<PlatformTierSteps> =
      moshi.adapter(PlatformTierSteps::class.java, emptySet(), "platformTierSteps")

  override fun toString(): String = "GeneratedJsonAdapter(TierStepsResponse)"

  override fun fromJson(reader: JsonReader): TierStepsResponse {
    var platformTierSteps: PlatformTierSteps? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once. If the key repeats, only its last value is kept.
        0 -> platformTierSteps = platformTierStepsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("platformTierSteps", "change_platform_tier_steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TierStepsResponse(
        platformTierSteps = platformTierSteps ?: throw
            Util.missingProperty("platformTierSteps", "change_platform_tier_steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TierStepsResponse?) {
    // The parameter is nullable because of the JsonAdapter signature, but a null value is rejected
    // here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("change_platform_tier_steps")
    platformTierStepsAdapter.toJson(writer, value.platformTierSteps)
    writer.endObject()
  }
}
