/*
 * Converts UserActiveTier to and from a JSON object with the snake_case keys tier_type and
 * tier_name, using Moshi. The field adapters are fetched from the Moshi instance once, at
 * construction. fromJson reads the keys in any order into local variables and builds the value
 * after endObject. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserActiveTierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserActiveTier>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order: tier_type is 0 and tier_name is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier_type",
      "tier_name")

  private val tierTypeAdapter: JsonAdapter<PlatformTierType> =
      moshi.adapter(PlatformTierType::class.java, emptySet(), "tierType")

  private val tierNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tierName")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserActiveTier").append(')') }

  override fun fromJson(reader: JsonReader): UserActiveTier {
    var _reader: JsonReader = reader
    var tierType: PlatformTierType? = null
    var tierName: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          tierType = tierTypeAdapter.fromJson(_reader)
          if (tierType == null) {
            // A tier_type that is present but null fails here; an absent one fails only after the
            // whole object is read, through missingProperty below.
            throw Util.unexpectedNull("tierType", "tier_type", _reader)
          }
        }
        1 -> tierName = tierNameAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return UserActiveTier(
        tierType = tierType ?: throw Util.missingProperty("tierType", "tier_type", _reader),
        tierName = tierName
    )
  }

  override fun toJson(writer: JsonWriter, value: UserActiveTier?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier_type")
    tierTypeAdapter.toJson(writer, value.tierType)
    writer.name("tier_name")
    tierNameAdapter.toJson(writer, value.tierName)
    writer.endObject()
  }
}
