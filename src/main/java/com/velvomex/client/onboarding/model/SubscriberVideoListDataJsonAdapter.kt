/*
 * Converts SubscriberVideoListData to and from JSON, requiring "videoList" and allowing
 * "primaryCtaAction" to be null or absent. fromJson scans keys in any order, skips unknown ones,
 * and constructs the object after endObject. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberVideoListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberVideoListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoList", "primaryCtaAction")

  private val videoListAdapter: JsonAdapter<SubscriberVideos> =
      moshi.adapter(SubscriberVideos::class.java, emptySet(), "videoList")

  private val primaryCtaActionAdapter: JsonAdapter<SubscriberCtaAction?> =
      moshi.adapter(SubscriberCtaAction::class.java, emptySet(), "primaryCtaAction")

  override fun fromJson(reader: JsonReader): SubscriberVideoListData {
    var videoList: SubscriberVideos? = null
    var primaryCtaAction: SubscriberCtaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoList = videoListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("videoList", "videoList", reader)
        }
        // There is no null check here, so both an explicit null and an omitted key give a null
        // primaryCtaAction.
        1 -> primaryCtaAction = primaryCtaActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriberVideoListData(
        videoList = videoList ?: throw Util.missingProperty("videoList", "videoList", reader),
        primaryCtaAction = primaryCtaAction
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriberVideoListData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoList")
    videoListAdapter.toJson(writer, value.videoList)
    // The key is written even for a null primaryCtaAction, so null handling falls to
    // primaryCtaActionAdapter and the writer.
    writer.name("primaryCtaAction")
    primaryCtaActionAdapter.toJson(writer, value.primaryCtaAction)
    writer.endObject()
  }

  /**
   * Capacity 45 = 21 + 23 + 1 characters, the exact output length.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriberVideoListData").append(')')
    }
}
