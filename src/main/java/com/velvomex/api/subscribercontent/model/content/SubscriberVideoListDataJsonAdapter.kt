/*
 * Maps SubscriberVideoListData to a two-key JSON object, handing videoList to a SubscriberVideos
 * adapter and primaryCtaAction to a nullable SubscriberCtaAction adapter, both fetched once from
 * Moshi. videoList is required and must not be null, while primaryCtaAction may be null or absent.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberVideoListDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriberVideoListData>() {
  /**
   * Index 0 is videoList and 1 is primaryCtaAction, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoList", "primaryCtaAction")

  private val subscriberVideosAdapter: JsonAdapter<SubscriberVideos> =
      moshi.adapter(SubscriberVideos::class.java, emptySet(), "videoList")

  private val nullableSubscriberCtaActionAdapter: JsonAdapter<SubscriberCtaAction?> =
      moshi.adapter(SubscriberCtaAction::class.java, emptySet(), "primaryCtaAction")

  /**
   * Capacity 45 is 21 for the prefix plus 23 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String =
      buildString(45) {
          append("GeneratedJsonAdapter(")
          append("SubscriberVideoListData")
          append(')')
      }

  override fun fromJson(reader: JsonReader): SubscriberVideoListData {
    var videoList: SubscriberVideos? = null
    var primaryCtaAction: SubscriberCtaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options make selectName return -1; their name and whole value are skipped, so
      // extra payload fields are ignored.
      when (reader.selectName(options)) {
        0 -> videoList = subscriberVideosAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoList", "videoList", reader)
        1 -> primaryCtaAction = nullableSubscriberCtaActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent or null primaryCtaAction passes through as null, while an absent videoList throws
    // missingProperty here.
    return SubscriberVideoListData(
        videoList = videoList ?: throw Util.missingProperty("videoList", "videoList", reader),
        primaryCtaAction = primaryCtaAction
    )
  }

  /**
   * Throws on null input rather than writing JSON null; wrap with nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriberVideoListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoList")
    subscriberVideosAdapter.toJson(writer, value_.videoList)
    writer.name("primaryCtaAction")
    nullableSubscriberCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
    writer.endObject()
  }
}
