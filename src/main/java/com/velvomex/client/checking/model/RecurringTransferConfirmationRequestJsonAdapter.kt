/*
 * Reads and writes RecurringTransferConfirmationRequest as a JSON object whose single required
 * key, recurringTransfer, holds a RecurringTransferEnrollment handled by its own Moshi adapter.
 * Unknown keys are skipped, and the enrollment must both appear and be non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecurringTransferConfirmationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringTransferConfirmationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recurringTransfer")

  private val recurringTransferAdapter: JsonAdapter<RecurringTransferEnrollment> =
      moshi.adapter(RecurringTransferEnrollment::class.java, emptySet(), "recurringTransfer")

  /**
   * 58 is the exact label length: 21 for the prefix, 36 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("RecurringTransferConfirmationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RecurringTransferConfirmationRequest {
    var recurringTransfer: RecurringTransferEnrollment? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recurringTransfer = recurringTransferAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recurringTransfer", "recurringTransfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With an empty object {} the loop never runs, so this throws missingProperty for
    // recurringTransfer.
    return RecurringTransferConfirmationRequest(
        recurringTransfer = recurringTransfer ?: throw Util.missingProperty("recurringTransfer",
            "recurringTransfer", reader)
    )
  }

  /**
   * Null input throws; the enrollment is written by its own adapter inside the braces.
   */
  override fun toJson(writer: JsonWriter, value_: RecurringTransferConfirmationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recurringTransfer")
    recurringTransferAdapter.toJson(writer, value_.recurringTransfer)
    writer.endObject()
  }
}
