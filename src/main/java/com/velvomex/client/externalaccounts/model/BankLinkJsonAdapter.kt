/*
 * Reads and writes BankLink as a JSON object with the single key correlationId, whose value is
 * handled by the CorrelationId adapter obtained from Moshi at construction. Parsing ignores any
 * other key and requires correlationId to be present and non-null. Writing emits exactly that one
 * key.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("correlationId")

  private val correlationIdAdapter: JsonAdapter<CorrelationId> =
      moshi.adapter<CorrelationId>(CorrelationId::class.java, emptySet(), "correlationId")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BankLink").append(')')
  }

  override fun fromJson(reader: JsonReader): BankLink {
    var correlationId: CorrelationId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"x":1,"correlationId":...}, selectName returns -1 for x, so its name and value are
        // skipped, and then 0 for correlationId.
        0 -> correlationId = correlationIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("correlationId", "correlationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankLink(
        correlationId = correlationId ?: throw Util.missingProperty("correlationId",
            "correlationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankLink?) {
    // Null input is rejected here, so callers that need to write null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("correlationId")
    correlationIdAdapter.toJson(writer, value_.correlationId)
    writer.endObject()
  }
}
