/*
 * Converts between JSON objects and SubscriberContentFeedResponse, handing the "data" value to a
 * nested SubscriberContentFeed adapter in both directions. Decoding reads keys one by one, keeps
 * the last "data" value and ignores every other key. Encoding writes only that one key.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.subscribercontent.model.content.SubscriberContentFeed

internal class SubscriberContentFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberContentFeedResponse>() {
  /**
   * Index 0 in this table is the only name that selectName can match; every other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val subscriberContentFeedAdapter: JsonAdapter<SubscriberContentFeed> =
          moshi.adapter<SubscriberContentFeed>(
                  SubscriberContentFeed::class.java,
                  emptySet(),
                  "contentFeed")

  override fun toString(): String =
          buildString(51) {
            append("GeneratedJsonAdapter(")
            append("SubscriberContentFeedResponse")
            append(')')
          }

  override fun fromJson(reader: JsonReader): SubscriberContentFeedResponse {
    reader.beginObject()
    var contentFeed: SubscriberContentFeed? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentFeed = subscriberContentFeedAdapter.fromJson(reader)
          if (contentFeed == null) {
            // A JSON null under "data" fails here, because the property cannot hold null.
            throw Util.unexpectedNull("contentFeed", "data", reader)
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
    return SubscriberContentFeedResponse(
            contentFeed = contentFeed ?: throw Util.missingProperty("contentFeed", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberContentFeedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    subscriberContentFeedAdapter.toJson(writer, value_.contentFeed)
    writer.endObject()
  }
}
