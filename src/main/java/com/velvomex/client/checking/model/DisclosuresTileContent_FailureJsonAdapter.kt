/*
 * Maps DisclosuresTileContent.Failure to and from a JSON object whose only required key is
 * contentId, and passes that nested value both ways to a ContentId adapter fetched from Moshi once
 * at construction.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclosuresTileContent_FailureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosuresTileContent.Failure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): DisclosuresTileContent.Failure {
    var contentId: ContentId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order does not matter: index 0 is contentId, and -1 marks an unknown key whose name
      // and value are both skipped, so extra fields are ignored.
      when (reader.selectName(options)) {
        0 -> {
          contentId = contentIdAdapter.fromJson(reader)
          if (contentId == null) {
            throw Util.unexpectedNull("contentId", "contentId", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (contentId == null) {
      throw Util.missingProperty("contentId", "contentId", reader)
    }
    return DisclosuresTileContent.Failure(
        contentId = contentId
    )
  }

  /**
   * Accepts non-null values only; callers that may pass null must wrap this adapter with
   * nullSafe(), as the exception message states.
   */
  override fun toJson(writer: JsonWriter, value: DisclosuresTileContent.Failure?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value.contentId)
    writer.endObject()
  }

  /**
   * Capacity 52 matches the built text: 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DisclosuresTileContent.Failure").append(')') }}
