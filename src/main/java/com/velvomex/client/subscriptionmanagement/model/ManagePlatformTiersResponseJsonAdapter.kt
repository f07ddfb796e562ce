/*
 * Maps ManagePlatformTiersResponse to and from a JSON object keyed tiers, footnotes and
 * disclosure_text. The list, the nested footnotes and the string go to adapters fetched from Moshi
 * once, at construction. fromJson puts each field into a nullable local, so keys can arrive in any
 * order, and checks the requirements after endObject. toJson writes the three keys in a fixed
 * order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ManagePlatformTiersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePlatformTiersResponse>() {
  /**
   * selectName returns these positions, so the branch numbers below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tiers",
      "footnotes", "disclosure_text")

  private val listOfPlatformTierAdapter: JsonAdapter<List<PlatformTier>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlatformTier::class.java),
      emptySet(), "platformTiers")

  private val nullableFootNotesAdapter: JsonAdapter<FootNotes?> =
      moshi.adapter(FootNotes::class.java, emptySet(), "footNotes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "disclosure")

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("ManagePlatformTiersResponse").append(')') }

  override fun fromJson(reader: JsonReader): ManagePlatformTiersResponse {
    var platformTiers: List<PlatformTier>? = null
    var footNotes: FootNotes? = null
    var disclosure: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "tiers": null fails here, and the error names both platformTiers and tiers.
        0 -> platformTiers = listOfPlatformTierAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("platformTiers", "tiers", reader)
        1 -> footNotes = nullableFootNotesAdapter.fromJson(reader)
        2 -> disclosure = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManagePlatformTiersResponse(
        platformTiers = platformTiers ?: throw Util.missingProperty("platformTiers", "tiers", reader),
        footNotes = footNotes,
        disclosure = disclosure
    )
  }

  override fun toJson(writer: JsonWriter, value: ManagePlatformTiersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tiers")
    listOfPlatformTierAdapter.toJson(writer, value.platformTiers)
    writer.name("footnotes")
    nullableFootNotesAdapter.toJson(writer, value.footNotes)
    writer.name("disclosure_text")
    nullableStringAdapter.toJson(writer, value.disclosure)
    writer.endObject()
  }
}
