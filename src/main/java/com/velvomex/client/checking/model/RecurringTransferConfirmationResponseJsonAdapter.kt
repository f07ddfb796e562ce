/*
 * Reads and writes RecurringTransferConfirmationResponse as a JSON object with one required key,
 * recurringTransferConfirmation. Its value is parsed by whatever adapter Moshi supplies for
 * RecurringTransferConfirmation, so the checks on the nested fields happen inside that call.
 * Unknown keys are skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecurringTransferConfirmationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringTransferConfirmationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recurringTransferConfirmation")

  private val recurringTransferConfirmationAdapter: JsonAdapter<RecurringTransferConfirmation> =
      moshi.adapter(RecurringTransferConfirmation::class.java, emptySet(),
      "recurringTransferConfirmation")

  /**
   * 59 is 21 for the prefix, 37 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("RecurringTransferConfirmationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RecurringTransferConfirmationResponse {
    var recurringTransferConfirmation: RecurringTransferConfirmation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull with the key and reader path, which differs from
        // the missingProperty error raised after the loop when the key never appears.
        0 -> recurringTransferConfirmation = recurringTransferConfirmationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recurringTransferConfirmation",
                "recurringTransferConfirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecurringTransferConfirmationResponse(
        recurringTransferConfirmation = recurringTransferConfirmation ?:
            throw Util.missingProperty("recurringTransferConfirmation",
            "recurringTransferConfirmation", reader)
    )
  }

  /**
   * Passing null throws NullPointerException; wrap the adapter with nullSafe() to write JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: RecurringTransferConfirmationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recurringTransferConfirmation")
    recurringTransferConfirmationAdapter.toJson(writer, value_.recurringTransferConfirmation)
    writer.endObject()
  }
}
