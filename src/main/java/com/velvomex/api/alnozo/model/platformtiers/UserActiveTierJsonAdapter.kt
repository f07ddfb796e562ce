/*
 * Maps UserActiveTier to and from JSON using the snake_case keys "tier_type" and "tier_name",
 * while error messages name the Kotlin property first. fromJson reads the keys in any order into
 * locals. It requires tier_type and lets tier_name be null or absent. toJson writes both keys in
 * that order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserActiveTierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserActiveTier>() {
  /**
   * Index 0 is tier_type and index 1 is tier_name, matching the cases in fromJson. selectName
   * compares these JSON names, not the property names, so a key spelled "tierType" is skipped as
   * unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier_type", "tier_name")

  private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
      moshi.adapter(PlatformTierType::class.java, emptySet(), "tierType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tierName")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserActiveTier").append(')') }

  public override fun fromJson(reader: JsonReader): UserActiveTier {
    var tierType: PlatformTierType? = null
    var tierName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // How an unrecognized tier string is handled depends on the PlatformTierType adapter this
        // Moshi instance supplies.
        0 -> tierType = platformTierTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tierType", "tier_type", reader)
        1 -> tierName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserActiveTier(
        tierType = tierType ?: throw Util.missingProperty("tierType", "tier_type", reader),
        tierName = tierName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserActiveTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier_type")
    platformTierTypeAdapter.toJson(writer, value_.tierType)
    writer.name("tier_name")
    nullableStringAdapter.toJson(writer, value_.tierName)
    writer.endObject()
  }
}
