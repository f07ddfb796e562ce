/*
 * Converts AccountStatusInfoTileContent.Failure to and from a JSON object holding only contentId,
 * whose value is handled by a ContentId adapter from Moshi. fromJson skips any other key, so a
 * full info payload also parses as a Failure that keeps just its contentId. toJson writes that one
 * field.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusInfoTileContent_FailureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusInfoTileContent.Failure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): AccountStatusInfoTileContent.Failure {
    var contentId: ContentId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for contentId throws immediately, and a later duplicate contentId key
          // replaces an earlier one.
          contentId = contentIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentId", "contentId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no contentId key, such as {}, reaches this check and throws.
    return AccountStatusInfoTileContent.Failure(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusInfoTileContent.Failure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AccountStatusInfoTileContent.Failure").append(')')
    }
}
