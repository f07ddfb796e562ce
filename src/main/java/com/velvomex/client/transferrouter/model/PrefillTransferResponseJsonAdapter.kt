/*
 * Converts PrefillTransferResponse, a wrapper around a single PrefillTransfer, to and from a JSON
 * object with one prefillTransfer key. fromJson hands the nested object to Moshi's PrefillTransfer
 * adapter, skips every other key, and fails if prefillTransfer is null or absent. toJson writes
 * exactly that one key.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrefillTransferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrefillTransferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefillTransfer")

  private val prefillTransferAdapter: JsonAdapter<PrefillTransfer> =
      moshi.adapter(PrefillTransfer::class.java, emptySet(), "prefillTransfer")

  /**
   * An empty object fails after endObject with a missing-property error for prefillTransfer.
   */
  override fun fromJson(reader: JsonReader): PrefillTransferResponse {
    var prefillTransfer: PrefillTransfer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors from the nested adapter, such as a missing amount, propagate out of this method
          // unchanged.
          prefillTransfer = prefillTransferAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("prefillTransfer", "prefillTransfer", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrefillTransferResponse(
        prefillTransfer = prefillTransfer ?: throw Util.missingProperty("prefillTransfer",
            "prefillTransfer", reader)
    )
  }

  /**
   * A null response throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PrefillTransferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefillTransfer")
    prefillTransferAdapter.toJson(writer, value_.prefillTransfer)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("PrefillTransferResponse").append(')')
  }
}
