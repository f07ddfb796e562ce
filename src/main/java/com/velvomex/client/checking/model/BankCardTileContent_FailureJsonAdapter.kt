/*
 * Converts BankCardTileContent.Failure to and from a JSON object with one contentId key, handing
 * the value itself to the ContentId adapter that the given Moshi instance supplies. fromJson
 * gathers the field while walking the object and builds the instance only after the closing brace;
 * toJson writes the same key back.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BankCardTileContent_FailureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankCardTileContent.Failure>() {
  /**
   * The position of each name here is the index that selectName returns, so "contentId" must stay
   * at 0 to match the branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BankCardTileContent.Failure" + ")"

  override fun fromJson(reader: JsonReader): BankCardTileContent.Failure {
    var contentId: ContentId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the ContentId adapter yields null, parsing fails at once; a key that never appears
          // is reported after the loop instead.
          contentId = contentIdAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("contentId", "contentId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankCardTileContent.Failure(
        contentId = contentId ?: throw com.squareup.moshi.internal.Util.missingProperty("contentId", "contentId", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: BankCardTileContent.Failure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.endObject()
  }
}
