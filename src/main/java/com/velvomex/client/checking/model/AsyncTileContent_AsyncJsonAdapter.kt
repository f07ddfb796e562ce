/*
 * Reads and writes AsyncTileContent.Async as a JSON object with two required keys, "contentId" and
 * "message". The constructor fetches both child adapters from the given Moshi once, and every
 * fromJson and toJson call reuses them. fromJson stores values in nullable locals as it walks the
 * object and builds the result only after the closing brace, so key order in the input does not
 * matter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AsyncTileContent_AsyncJsonAdapter(moshi: Moshi) : JsonAdapter<AsyncTileContent.Async>() {
  /**
   * The index of each name is what selectName returns, so "contentId" is 0 and "message" is 1 in
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "message")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java, emptySet(),
      "contentId")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AsyncTileContent.Async" + ")"

  override fun fromJson(reader: JsonReader): AsyncTileContent.Async {
    reader.beginObject()
    var contentId: ContentId? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for a key not in options; both the name and its whole value are
          // skipped, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, while an explicit JSON null throws at once
        // instead of being stored.
        0 -> contentId = contentIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentId", "contentId", reader)
        1 -> message = messageAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so input like {"contentId":...} alone fails
    // with a missing-property error naming "message".
    return AsyncTileContent.Async(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AsyncTileContent.Async?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
