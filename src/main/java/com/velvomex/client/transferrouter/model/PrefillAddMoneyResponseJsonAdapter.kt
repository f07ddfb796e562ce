/*
 * Reads and writes a single required prefillTransfer object, passing its contents to the Moshi
 * adapter for PrefillAddMoney and discarding any other keys. Reading fails if prefillTransfer is
 * explicitly null or absent. Writing refuses a null response unless the adapter is wrapped with
 * nullSafe.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrefillAddMoneyResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<PrefillAddMoneyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefillTransfer")

  private val prefillTransferAdapter: JsonAdapter<PrefillAddMoney> =
      moshi.adapter<PrefillAddMoney>(PrefillAddMoney::class.java, emptySet(), "prefillTransfer")

  public override fun fromJson(reader: JsonReader): PrefillAddMoneyResponse {
    var prefillTransfer: PrefillAddMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Errors raised by the PrefillAddMoney delegate while reading the nested object
            // propagate from this call, before this adapter's own checks run.
            prefillTransfer = prefillTransferAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prefillTransfer", "prefillTransfer", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrefillAddMoneyResponse(
        prefillTransfer = prefillTransfer ?: throw Util.missingProperty("prefillTransfer",
        "prefillTransfer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PrefillAddMoneyResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefillTransfer")
    prefillTransferAdapter.toJson(writer, value_.prefillTransfer)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PrefillAddMoneyResponse").append(')')
  }
}
