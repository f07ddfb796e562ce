/*
 * Converts between JSON objects shaped like {"data": {...}} and SubscriberVideoListResponse,
 * handing the nested object to the adapter Moshi supplies for SubscriberVideoListData. Reading
 * stores the nested value in a local variable while walking the keys, and builds the response only
 * after the object closes. A missing or null "data" therefore fails with a Moshi exception rather
 * than yielding a partial result. Writing emits the same single key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("ReplaceNotNullAssertionWithElvisReturn", "unused")
class SubscriberVideoListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberVideoListResponse>() {
  /**
   * Index 0 in selectName results corresponds to "data"; names that don't match come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val subscriberVideoListDataAdapter: JsonAdapter<SubscriberVideoListData> =
      moshi.adapter<SubscriberVideoListData>(SubscriberVideoListData::class.java, emptySet(),
      "subscriberVideoListData")

  override fun fromJson(reader: JsonReader): SubscriberVideoListResponse {
    var subscriberVideoListData: SubscriberVideoListData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier value; an explicit JSON null throws
        // immediately.
        0 -> subscriberVideoListData = subscriberVideoListDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriberVideoListData", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriberVideoListResponse(
        subscriberVideoListData = subscriberVideoListData ?: throw
            Util.missingProperty("subscriberVideoListData", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberVideoListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    subscriberVideoListDataAdapter.toJson(writer, value_.subscriberVideoListData)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubscriberVideoListResponse").append(')') }
}
