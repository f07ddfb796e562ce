/*
 * Converts RecurringTransferRequest to and from a JSON object whose single recurringTransfer key
 * holds a TransferNextStepRequestModel. fromJson hands that value to Moshi's adapter for the
 * model, skips other keys, and requires recurringTransfer to be present and non-null. toJson
 * writes only that key.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTransferRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecurringTransferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recurringTransfer")

  private val recurringTransferAdapter: JsonAdapter<TransferNextStepRequestModel> =
      moshi.adapter(TransferNextStepRequestModel::class.java, emptySet(), "recurringTransfer")

  /**
   * A repeated recurringTransfer key replaces the earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): RecurringTransferRequest {
    var recurringTransfer: TransferNextStepRequestModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recurringTransfer = recurringTransferAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recurringTransfer", "recurringTransfer", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The reader is past the closing brace before the missing-property check runs, so an empty
    // object fails here.
    reader.endObject()
    return RecurringTransferRequest(
        recurringTransfer = recurringTransfer ?: throw
            Util.missingProperty("recurringTransfer", "recurringTransfer", reader)
    )
  }

  /**
   * A null request throws NullPointerException instead of producing JSON null; wrap this adapter
   * with nullSafe() where null must be written.
   */
  override fun toJson(writer: JsonWriter, value_: RecurringTransferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recurringTransfer")
    recurringTransferAdapter.toJson(writer, value_.recurringTransfer)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RecurringTransferRequest").append(')')
  }
}
