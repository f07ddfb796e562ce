/*
 * Reads and writes BankLink as a JSON object with one required key, correlationId, whose value is
 * handled by the CorrelationId adapter taken from Moshi. Other keys are skipped when reading, and
 * only correlationId is written back.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("correlationId")

  private val correlationIdAdapter: JsonAdapter<CorrelationId> =
      moshi.adapter(CorrelationId::class.java, emptySet(), "correlationId")

  override fun toString(): String = "GeneratedJsonAdapter(${"BankLink"})"

  override fun fromJson(reader: JsonReader): BankLink {
    var correlationId: CorrelationId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"correlationId":null} fails here with an unexpected-null error. An empty {}
      // gets through the loop and fails instead at the construction below.
      when (reader.selectName(options)) {
        0 -> correlationId = correlationIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correlationId",
            "correlationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated correlationId key keeps the last value read.
    return BankLink(
        correlationId = correlationId ?: throw Util.missingProperty("correlationId", "correlationId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("correlationId")
    correlationIdAdapter.toJson(writer, value_.correlationId)
    writer.endObject()
  }
}
