/*
 * Converts the Failure variant to and from a JSON object with one required contentId field. The id
 * itself is handled by whatever ContentId adapter the given Moshi supplies. Reading collects the
 * field while scanning and builds the value after the object closes; writing emits that one field.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicQuickActionsTileContent_FailureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DynamicQuickActionsTileContent.Failure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  public override fun fromJson(reader: JsonReader): DynamicQuickActionsTileContent.Failure {
    var contentId1: ContentId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key; if contentId
      // appears twice, the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentId1 = contentIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentId", "contentId", reader)
        }
      }
    }
    reader.endObject()
    // A missing contentId is detected only here, after the whole object has been consumed.
    return DynamicQuickActionsTileContent.Failure(
      contentId = contentId1 ?: throw Util.missingProperty("contentId", "contentId",
          reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DynamicQuickActionsTileContent.Failure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.endObject()
  }

  /**
   * Capacity 60 is the exact length: 21 for the prefix, 38 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("DynamicQuickActionsTileContent.Failure").append(')')
  }
}
