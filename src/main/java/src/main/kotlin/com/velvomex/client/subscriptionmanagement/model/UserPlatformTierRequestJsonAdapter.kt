/*
 * Converts UserPlatformTierRequest to and from a JSON object whose only key is tier_type. That key
 * maps to the Kotlin property platformTierType, and its value is handled by the PlatformTierType
 * adapter. Reading skips unknown keys and requires tier_type with a non-null value. Writing emits
 * that key for every non-null request.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserPlatformTierRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlatformTierRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tier_type")

  private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
      moshi.adapter(PlatformTierType::class.java, emptySet(), "platformTierType")

  /**
   * Capacity 45 is the exact length: 21 characters for "GeneratedJsonAdapter(", 23 for the class
   * name and 1 for ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserPlatformTierRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): UserPlatformTierRequest {
    var platformTierType: PlatformTierType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the property and the JSON key, so a null tier_type is reported as
          // platformTierType as well.
          platformTierType = platformTierTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("platformTierType", "tier_type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A later duplicate tier_type wins; if the key never appeared, missingProperty throws
    // JsonDataException.
    return UserPlatformTierRequest(
        platformTierType = platformTierType ?: throw Util.missingProperty("platformTierType",
            "tier_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserPlatformTierRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written must match the one in options so that the output reads back through
    // fromJson.
    writer.name("tier_type")
    platformTierTypeAdapter.toJson(writer, `value`.platformTierType)
    writer.endObject()
  }
}
