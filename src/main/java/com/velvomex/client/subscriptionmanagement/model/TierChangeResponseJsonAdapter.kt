/*
 * Reads and writes a TierChangeResponse as a JSON object with a single key,
 * "subscription_change_details", that holds a PlatformTierChange. The nested object is passed to
 * the adapter Moshi supplies for that type. Unknown keys are skipped. A null or absent key fails
 * the parse with different errors.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TierChangeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TierChangeResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("subscription_change_details")

  /**
   * The third argument is the Kotlin property name. Moshi uses it only to describe the property if
   * the adapter lookup fails; the JSON key comes from options.
   */
  private val platformTierChangeAdapter: JsonAdapter<PlatformTierChange> =
      moshi.adapter(PlatformTierChange::class.java, emptySet(), "platformTierChange")

  override fun toString(): String = "GeneratedJsonAdapter(TierChangeResponse)"

  override fun fromJson(reader: JsonReader): TierChangeResponse {
    var platformTierChange: PlatformTierChange? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> platformTierChange = platformTierChangeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("platformTierChange", "subscription_change_details",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, so an enclosing adapter
    // can continue from there.
    reader.endObject()
    return TierChangeResponse(
        platformTierChange = platformTierChange ?: throw
            Util.missingProperty("platformTierChange", "subscription_change_details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TierChangeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_change_details")
    platformTierChangeAdapter.toJson(writer, value.platformTierChange)
    writer.endObject()
  }
}
