/*
 * Converts UpdateBankLinkResponse to and from a JSON object holding a single "link" member. The
 * nested object goes to the UpdateBankLinkResponseLink adapter obtained from Moshi, so the inner
 * linkId and status are read and written there. Unknown top-level members are skipped, and a null
 * or absent "link" makes the read fail.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBankLinkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBankLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  /**
   * Looked up once when the adapter is built and reused for every call.
   */
  private val linkAdapter: JsonAdapter<UpdateBankLinkResponseLink> =
      moshi.adapter(UpdateBankLinkResponseLink::class.java, emptySet(), "link")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateBankLinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateBankLinkResponse {
    var link: UpdateBankLinkResponseLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // link is null here only when no "link" key was read, because a JSON null has already thrown
    // inside the loop.
    return UpdateBankLinkResponse(
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBankLinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
