/*
 * Encodes AddCashDebitTransferRequest as a JSON object with a single debitTransfer key, whose
 * value goes through the DebitTransfer adapter from Moshi. fromJson requires that key with a
 * non-null value and ignores all other keys. toJson writes exactly that one key and rejects a null
 * request.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Disclaimer: This is a generated adapter, do not modify it.
 */
@Suppress("DEPRECATION_ERROR", "NOTHING_TO_INLINE", "unused", "ClassName", "UNUSED_VARIABLE")
internal class AddCashDebitTransferRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCashDebitTransferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("debitTransfer")

  private val debitTransferAdapter: JsonAdapter<DebitTransfer> =
      moshi.adapter<DebitTransfer>(DebitTransfer::class.java, emptySet(), "debitTransfer")

  override fun fromJson(reader: JsonReader): AddCashDebitTransferRequest {
    var debitTransfer: DebitTransfer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate debitTransfer key replaces the earlier value, so only the last one reaches
        // the constructor.
        0 -> debitTransfer = debitTransferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debitTransfer",
            "debitTransfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing and null values are reported separately, and missingProperty here means the key
    // never appeared.
    return AddCashDebitTransferRequest(
        debitTransfer = debitTransfer ?: throw Util.missingProperty("debitTransfer",
            "debitTransfer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddCashDebitTransferRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("debitTransfer")
    debitTransferAdapter.toJson(writer, value_.debitTransfer)
    writer.endObject()
  }

  /**
   * 49 is the sum of the 21-character prefix, 27 for AddCashDebitTransferRequest and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddCashDebitTransferRequest").append(')')
    }
}
