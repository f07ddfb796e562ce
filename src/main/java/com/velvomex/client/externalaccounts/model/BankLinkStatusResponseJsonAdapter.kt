/*
 * Converts BankLinkStatusResponse to and from a JSON object with the single key link, whose value
 * is parsed and written by the BankLinkStatusResponseLink adapter taken from Moshi. Reading skips
 * unknown keys and throws unless link is present with a non-null value. Writing emits link alone.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<BankLinkStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val linkAdapter: JsonAdapter<BankLinkStatusResponseLink> =
      moshi.adapter<BankLinkStatusResponseLink>(BankLinkStatusResponseLink::class.java, emptySet(),
          "link")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BankLinkStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BankLinkStatusResponse {
    var link: BankLinkStatusResponseLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for link throws here at once, rather than waiting for the missing-property
        // check after the loop.
        0 -> link = linkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for any enclosing adapter.
    reader.endObject()
    return BankLinkStatusResponse(
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankLinkStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
