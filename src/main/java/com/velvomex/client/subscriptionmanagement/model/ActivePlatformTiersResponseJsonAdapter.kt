/*
 * Converts ActivePlatformTiersResponse to and from JSON, delegating to the ActivePlatformTier and
 * FootNotes adapters supplied by Moshi. Both fields are nullable, so fromJson never reports a
 * missing property, and an empty object {} yields a response with both fields null. toJson always
 * writes active_platform_tier first and footnotes second.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ActivePlatformTiersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivePlatformTiersResponse>() {
  /**
   * Index 0 selects active_platform_tier and index 1 selects footnotes in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_platform_tier", "footnotes")

  private val nullableActivePlatformTierAdapter: JsonAdapter<ActivePlatformTier?> =
      moshi.adapter(ActivePlatformTier::class.java, emptySet(), "activePlatformTier")

  private val nullableFootNotesAdapter: JsonAdapter<FootNotes?> =
      moshi.adapter(FootNotes::class.java, emptySet(), "footNotes")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ActivePlatformTiersResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ActivePlatformTiersResponse {
    var activePlatformTier: ActivePlatformTier? = null
    var footNotes: FootNotes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows, so a missing key and a null value both leave activePlatformTier
        // null.
        0 -> activePlatformTier = nullableActivePlatformTierAdapter.fromJson(reader)
        1 -> footNotes = nullableFootNotesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key, so
          // extra fields from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty checks are needed because both constructor parameters accept null.
    return ActivePlatformTiersResponse(
        activePlatformTier = activePlatformTier,
        footNotes = footNotes
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivePlatformTiersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_platform_tier")
    nullableActivePlatformTierAdapter.toJson(writer, value_.activePlatformTier)
    writer.name("footnotes")
    nullableFootNotesAdapter.toJson(writer, value_.footNotes)
    writer.endObject()
  }
}
