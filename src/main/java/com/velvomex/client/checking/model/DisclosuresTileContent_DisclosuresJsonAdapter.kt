/*
 * Reads and writes a DisclosuresTileContent.Disclosures as a JSON object with one required key,
 * contentId. Both directions hand the nested value to a ContentId adapter that is looked up once
 * from Moshi at construction, so neither method parses or prints a ContentId itself.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclosuresTileContent_DisclosuresJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosuresTileContent.Disclosures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): DisclosuresTileContent.Disclosures {
    var contentId: ContentId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for contentId and -1 for any other key; a repeated contentId key
      // overwrites the earlier value.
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
    // An absent key ends in missingProperty here, while a null from the ContentId adapter was
    // already rejected by unexpectedNull inside the loop.
    if (contentId == null) {
      throw Util.missingProperty("contentId", "contentId", reader)
    }
    return DisclosuresTileContent.Disclosures(
        contentId = contentId
    )
  }

  override fun toJson(writer: JsonWriter, value: DisclosuresTileContent.Disclosures?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value.contentId)
    writer.endObject()
  }

  /**
   * 56 is the exact length of the result: 21 characters of prefix, 34 for the class name and 1 for
   * the closing paren.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DisclosuresTileContent.Disclosures").append(')') }}
