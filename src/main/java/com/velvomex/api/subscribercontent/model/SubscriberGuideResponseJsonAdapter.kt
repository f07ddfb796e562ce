/*
 * Maps SubscriberGuideResponse to and from a JSON object holding one "data" key. That value is
 * delegated to the SubscriberGuideData adapter fetched from the Moshi instance at construction.
 * Unknown keys are read past, and the last "data" seen wins.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.subscribercontent.model.content.SubscriberGuideData

internal class SubscriberGuideResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberGuideResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once per adapter with no qualifier annotations, so the empty set selects an
   * unqualified SubscriberGuideData adapter.
   */
  private val subscriberGuideDataAdapter: JsonAdapter<SubscriberGuideData> =
          moshi.adapter<SubscriberGuideData>(
                  SubscriberGuideData::class.java,
                  emptySet(),
                  "guideData")

  override fun toString(): String =
          buildString(45) {
            append("GeneratedJsonAdapter(")
            append("SubscriberGuideResponse")
            append(')')
          }

  override fun fromJson(reader: JsonReader): SubscriberGuideResponse {
    reader.beginObject()
    var guideData: SubscriberGuideData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          guideData = subscriberGuideDataAdapter.fromJson(reader)
          if (guideData == null) {
            throw Util.unexpectedNull("guideData", "data", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return SubscriberGuideResponse(
            guideData = guideData ?: throw Util.missingProperty("guideData", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberGuideResponse?) {
    // Writing a null response is refused; callers wanting null output must wrap this adapter in
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    subscriberGuideDataAdapter.toJson(writer, value_.guideData)
    writer.endObject()
  }
}
