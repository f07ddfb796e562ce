/*
 * Converts UserPlatformTier to and from a JSON object with one platform_tier key, handing the
 * nested tier to a PlatformTier adapter from Moshi. Parsing loops over all keys, keeps the last
 * platform_tier seen, and rejects one that is null or absent. Writing emits only that key.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPlatformTierJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlatformTier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform_tier")

  private val platformTierAdapter: JsonAdapter<PlatformTier> =
      moshi.adapter(PlatformTier::class.java, emptySet(), "platformTier")

  override fun fromJson(reader: JsonReader): UserPlatformTier {
    var platformTier: PlatformTier? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is platform_tier, the only entry in options. Any other key yields -1.
        0 -> platformTier =
            platformTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformTier",
                "platform_tier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPlatformTier(
        platformTier = platformTier ?: throw Util.missingProperty("platformTier", "platform_tier",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPlatformTier?) {
    // A null value is refused outright. Callers writing optional values must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform_tier")
    platformTierAdapter.toJson(writer, value_.platformTier)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserPlatformTier").append(')')
    }
}
