/*
 * Reads and writes SubscriberGuideListResponse as a JSON object with a single "data" key, whose
 * value is passed to a nested SubscriberGuideListData adapter. While reading, a repeated "data"
 * key overwrites the earlier value and other keys are skipped. While writing, only "data" is
 * emitted.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.subscribercontent.model.content.SubscriberGuideListData

internal class SubscriberGuideListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberGuideListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val subscriberGuideListDataAdapter: JsonAdapter<SubscriberGuideListData> =
          moshi.adapter<SubscriberGuideListData>(
                  SubscriberGuideListData::class.java,
                  emptySet(),
                  "guideListData")

  override fun toString(): String =
          buildString(49) {
            append("GeneratedJsonAdapter(")
            append("SubscriberGuideListResponse")
            append(')')
          }

  override fun fromJson(reader: JsonReader): SubscriberGuideListResponse {
    reader.beginObject()
    var guideListData: SubscriberGuideListData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          guideListData = subscriberGuideListDataAdapter.fromJson(reader)
          if (guideListData == null) {
            throw Util.unexpectedNull("guideListData", "data", reader)
          }
        }
        -1 -> {
          // An unknown key needs both its name and its value skipped before the loop can read the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return SubscriberGuideListResponse(
            guideListData = guideListData ?: throw Util.missingProperty("guideListData", "data",
                    reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberGuideListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    subscriberGuideListDataAdapter.toJson(writer, value_.guideListData)
    writer.endObject()
  }
}
