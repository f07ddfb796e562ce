/*
 * Converts CardTracker to and from JSON with a required status and a nullable estimatedDeliveryOn
 * date. Both values are handled by adapters looked up from Moshi, so the date's text format
 * depends on the LocalDate adapter registered with that Moshi instance. Reading fails if status is
 * null or absent, while the date may be missing or null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDate

public class CardTrackerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTracker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "estimatedDeliveryOn")

  private val statusAdapter: JsonAdapter<CardTrackerStatus> = moshi.adapter(CardTrackerStatus::class.java,
      emptySet(), "status")

  /**
   * Moshi has no built-in LocalDate adapter, so constructing this class fails unless one has been
   * registered.
   */
  private val estimatedDeliveryOnAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "estimatedDeliveryOn")

  override fun toString(): String = "GeneratedJsonAdapter(" + "CardTracker" + ")"

  override fun fromJson(reader: JsonReader): CardTracker {
    var status: CardTrackerStatus? = null
    var estimatedDeliveryOn: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
        // There is no null check here: a JSON null leaves estimatedDeliveryOn null, the same as an
        // absent key.
        1 -> estimatedDeliveryOn = estimatedDeliveryOnAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTracker(
        status = status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
        estimatedDeliveryOn = estimatedDeliveryOn
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTracker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("estimatedDeliveryOn")
    estimatedDeliveryOnAdapter.toJson(writer, value_.estimatedDeliveryOn)
    writer.endObject()
  }
}
