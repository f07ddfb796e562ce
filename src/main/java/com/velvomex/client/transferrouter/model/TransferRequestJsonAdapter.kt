/*
 * Maps TransferRequest to and from a JSON object with a single required transfer key. Its value is
 * handled by the adapter Moshi supplies for Transfer. Other keys are skipped on read, and only
 * transfer is written.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transfer")

  private val transferAdapter: JsonAdapter<Transfer> = moshi.adapter(Transfer::class.java,
      emptySet(), "transfer")

  public override fun fromJson(reader: JsonReader): TransferRequest {
    var transfer: Transfer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for transfer and -1 for any other name; for -1, both the name and its
      // value are skipped.
      when (reader.selectName(options)) {
        0 -> transfer = transferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer",
            "transfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing transfer key throws missingProperty here, while a null value has already thrown
    // inside the loop.
    return TransferRequest(
        transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transfer")
    transferAdapter.toJson(writer, value_.transfer)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransferRequest").append(')') }
}
