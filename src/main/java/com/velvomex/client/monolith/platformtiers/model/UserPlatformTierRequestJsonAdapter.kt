/*
 * Maps UserPlatformTierRequest to and from a JSON object whose only key is tier_type, while the
 * Kotlin property is platformTierType. PlatformTierType values go through their own Moshi adapter.
 * fromJson fails on a null or missing tier_type and ignores other keys. toJson writes tier_type
 * alone.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPlatformTierRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPlatformTierRequest>() {
  /**
   * The key strings here and in toJson must stay identical, or a written request could not be read
   * back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier_type")

  private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
      moshi.adapter(PlatformTierType::class.java, emptySet(), "platformTierType")

  override fun fromJson(reader: JsonReader): UserPlatformTierRequest {
    var platformTierType: PlatformTierType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> platformTierType =
            platformTierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformTierType",
                "tier_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPlatformTierRequest(
        platformTierType = platformTierType?:throw Util.missingProperty("platformTierType", "tier_type",reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: UserPlatformTierRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier_type")
    platformTierTypeAdapter.toJson(writer, value_.platformTierType)
    writer.endObject()
  }

  /**
   * Capacity 45 is the label's exact length: 21 for the prefix, 23 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserPlatformTierRequest").append(')')
    }
}
