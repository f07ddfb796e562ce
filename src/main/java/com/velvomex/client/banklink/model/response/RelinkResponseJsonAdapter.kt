/*
 * Reads and writes RelinkResponse, whose only field, relink, is optional. Unlike the
 * required-field adapters, it never throws for a missing or null relink: both cases simply leave
 * the field null.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.client.banklink.model.Relink

internal class RelinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relink")

  /**
   * Typed Relink? so that a null result from fromJson is stored rather than rejected.
   */
  private val nullableRelinkAdapter: JsonAdapter<Relink?> = moshi.adapter(Relink::class.java,
      emptySet(), "relink")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RelinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): RelinkResponse {
    var relink: Relink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: a JSON null and an absent key both end as relink = null, and a later
        // duplicate key replaces an earlier one.
        0 -> relink = nullableRelinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelinkResponse(
        relink = relink
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relink")
    // value_.relink may be null and is passed to the adapter as it is.
    nullableRelinkAdapter.toJson(writer, value_.relink)
    writer.endObject()
  }
}
