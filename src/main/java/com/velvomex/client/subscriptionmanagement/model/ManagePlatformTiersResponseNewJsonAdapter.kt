/*
 * Converts ManagePlatformTiersResponseNew between Kotlin and a JSON object with the keys tiers,
 * footnotes and disclosure_text. Key handling matches the ManagePlatformTiersResponse adapter.
 * Adapters for the tier list, the footnotes and the string come from the Moshi instance passed to
 * the constructor. Reading fills nullable locals in any key order and checks the values after
 * endObject, and writing emits all three names in order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ManagePlatformTiersResponseNewJsonAdapter(moshi: Moshi) : JsonAdapter<ManagePlatformTiersResponseNew>() {
  /**
   * Indices 0, 1 and 2 drive the when branches, so keep the two in step when adding a key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tiers", "footnotes", "disclosure_text")

  private val listOfPlatformTierAdapter: JsonAdapter<List<PlatformTier>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlatformTier::class.java), emptySet(), "platformTiers")

  private val nullableFootNotesAdapter: JsonAdapter<FootNotes?> = moshi.adapter(FootNotes::class.java, emptySet(),
      "footNotes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "disclosure")

  /**
   * 52 is 21 for the prefix, 30 for ManagePlatformTiersResponseNew and 1 for the closing paren.
   */
  override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("ManagePlatformTiersResponseNew").append(')') }

  override fun fromJson(reader: JsonReader): ManagePlatformTiersResponseNew {
    var platformTiers: List<PlatformTier>? = null
    var footNotes: FootNotes? = null
    var disclosure: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // For example, {"disclosure_text":"x"} ends with a missing-property error for tiers, while
    // {"tiers":[]} gives an empty list and two nulls.
    return ManagePlatformTiersResponseNew(
        platformTiers = platformTiers ?: throw Util.missingProperty("platformTiers", "tiers", reader),
        footNotes = footNotes,
        disclosure = disclosure
    )
  }

  override fun toJson(writer: JsonWriter, value: ManagePlatformTiersResponseNew?) {
    // Writing a null response throws, so emitting JSON null needs a nullSafe wrapper.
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
