/*
 * Converts UserPlatformTier to and from a JSON object whose only recognized key is
 * "platform_tier". Reading hands the nested object to the PlatformTier adapter obtained from Moshi
 * and skips every other key. It fails if platform_tier is missing or null. Writing emits just that
 * one key.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserPlatformTierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPlatformTier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform_tier")

  private val platformTierAdapter: JsonAdapter<PlatformTier> =
      moshi.adapter(PlatformTier::class.java, emptySet(), "platformTier")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserPlatformTier").append(')') }

  public override fun fromJson(reader: JsonReader): UserPlatformTier {
    var platformTier: PlatformTier? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key, for example a stray "tier_type" at this level, yields -1 and is skipped
      // whole, including its nested contents.
      when (reader.selectName(options)) {
        0 -> platformTier = platformTierAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platformTier", "platform_tier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With a single property, the only failure left after the loop is a missing platform_tier key.
    return UserPlatformTier(
        platformTier = platformTier ?: throw Util.missingProperty("platformTier", "platform_tier",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserPlatformTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform_tier")
    platformTierAdapter.toJson(writer, value_.platformTier)
    writer.endObject()
  }
}
