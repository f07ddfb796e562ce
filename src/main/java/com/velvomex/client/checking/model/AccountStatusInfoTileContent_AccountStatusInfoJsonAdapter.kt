/*
 * Converts AccountStatusInfoTileContent.AccountStatusInfo to and from a JSON object with
 * contentId, header, body and cta keys. Each field's value goes through its own adapter from
 * Moshi, and body is read as a List of TextContent. fromJson collects the fields in any order and
 * skips unknown keys, then checks the three required ones after endObject. Only cta may be null or
 * absent. toJson writes all four names in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountStatusInfoTileContent_AccountStatusInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusInfoTileContent.AccountStatusInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "header", "body",
      "cta")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  private val headerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * The parameterized List<TextContent> type makes Moshi return a list adapter that passes each
   * element to the TextContent adapter.
   */
  private val bodyAdapter: JsonAdapter<List<TextContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextContent::class.java),
      emptySet(), "body")

  private val ctaAdapter: JsonAdapter<AccountStatusCta> = moshi.adapter(AccountStatusCta::class.java,
      emptySet(), "cta")

  override fun fromJson(reader: JsonReader): AccountStatusInfoTileContent.AccountStatusInfo {
    var contentId: ContentId? = null
    var header: String? = null
    var body: List<TextContent>? = null
    var cta: AccountStatusCta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentId = contentIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentId", "contentId", reader)
        }
        1 -> {
          header = headerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("header_", "header", reader)
        }
        2 -> {
          body = bodyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("body", "body", reader)
        }
        // There is no null check here, so a JSON null and an absent cta both leave cta null.
        3 -> cta = ctaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in order, so a JSON object holding only cta throws for contentId
    // first.
    return AccountStatusInfoTileContent.AccountStatusInfo(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusInfoTileContent.AccountStatusInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    // The cta name is written even when the value is null, which leaves the null output to
    // ctaAdapter and the writer's null settings.
    writer.name("cta")
    ctaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("AccountStatusInfoTileContent.AccountStatusInfo")
      append(')')
    }
}
