/*
 * Converts SubscriberGuideResponse to and from a JSON object with one required "data" key,
 * delegating the nested value to the SubscriberGuideData adapter taken from Moshi at construction.
 * fromJson accepts keys in any order, skips unknown ones, and builds the object only after the
 * closing brace. toJson writes exactly that one key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberGuideResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberGuideResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val guideDataAdapter: JsonAdapter<SubscriberGuideData> =
      moshi.adapter(SubscriberGuideData::class.java, emptySet(), "guideData")

  override fun fromJson(reader: JsonReader): SubscriberGuideResponse {
    var guideData: SubscriberGuideData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for "data") or -1 for any other key. A
      // repeated "data" key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          guideData = guideDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("guideData", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriberGuideResponse(
        guideData = guideData ?: throw Util.missingProperty("guideData", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriberGuideResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    guideDataAdapter.toJson(writer, value.guideData)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name, and 1
   * for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriberGuideResponse").append(')')
    }
}
