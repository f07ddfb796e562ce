/*
 * Maps BankLinkResponse to JSON in which the Kotlin property bankLink appears under the key link,
 * so error messages carry both names. Decoding passes the link value to the BankLink adapter and
 * rejects a link that is null or missing. Encoding writes only the link key.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val bankLinkAdapter: JsonAdapter<BankLink> =
      moshi.adapter<BankLink>(BankLink::class.java, emptySet(), "bankLink")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BankLinkResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BankLinkResponse {
    var bankLink: BankLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name the property first and the JSON key second, for example bankLink and then
        // link.
        0 -> bankLink = bankLinkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bankLink", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the link key appears more than once, the last decoded value is kept.
    return BankLinkResponse(
        bankLink = bankLink ?: throw Util.missingProperty("bankLink", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankLinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    bankLinkAdapter.toJson(writer, value_.bankLink)
    writer.endObject()
  }
}
