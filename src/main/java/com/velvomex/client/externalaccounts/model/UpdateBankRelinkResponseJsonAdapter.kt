/*
 * Converts UpdateBankRelinkResponse to and from a JSON object with one "link" member, passing the
 * nested object to the UpdateBankRelinkResponseLink adapter from Moshi. Reading skips unknown
 * members and fails on a null or absent "link", and writing emits only "link".
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBankRelinkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBankRelinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val linkAdapter: JsonAdapter<UpdateBankRelinkResponseLink> =
      moshi.adapter(UpdateBankRelinkResponseLink::class.java, emptySet(), "link")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateBankRelinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateBankRelinkResponse {
    var link: UpdateBankRelinkResponseLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A second "link" key replaces the value parsed from the first.
          link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-property check, so that error is raised only after the
    // whole object has been consumed.
    reader.endObject()
    return UpdateBankRelinkResponse(
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBankRelinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
