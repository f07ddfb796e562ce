/*
 * Reads and writes ActivePlatformTier JSON by hand, delegating each field to an adapter taken from
 * the supplied Moshi. fromJson walks the object's keys, matches each against options and stores
 * its value in a nullable local. Once the object closes, it builds the data class and fails if a
 * required field never appeared. toJson writes all three keys in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivePlatformTierJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivePlatformTier>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson's when, so reordering these names
   * without reordering the branches sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "active", "platform_tier")

  private val activeTierIdAdapter: JsonAdapter<ActiveTierId> =
      moshi.adapter(ActiveTierId::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val platformTierAdapter: JsonAdapter<PlatformTier> =
      moshi.adapter(PlatformTier::class.java, emptySet(), "platformTier")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ActivePlatformTier").append(')') }

  public override fun fromJson(reader: JsonReader): ActivePlatformTier {
    // These locals start null so that, after the loop, null means the key never appeared; a
    // repeated key simply overwrites the earlier value.
    var id: ActiveTierId? = null
    var active: Boolean? = null
    var platformTier: PlatformTier? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here at once, while an absent id is only caught after
        // endObject.
        0 -> id = activeTierIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Unlike id and platform_tier, active may be null or absent and stays null in either case.
        1 -> active = nullableBooleanAdapter.fromJson(reader)
        2 -> platformTier = platformTierAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platformTier", "platform_tier",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":{"id":3},"platform_tier":{...}} yields active = null; leaving out
    // platform_tier throws missingProperty for platformTier.
    return ActivePlatformTier(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        active = active,
        platformTier = platformTier ?: throw Util.missingProperty("platformTier", "platform_tier", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivePlatformTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    activeTierIdAdapter.toJson(writer, value_.id)
    writer.name("active")
    // active is written even when it is null; whether a null value actually appears in the output
    // is left to the writer's null-serialization setting.
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("platform_tier")
    platformTierAdapter.toJson(writer, value_.platformTier)
    writer.endObject()
  }
}
