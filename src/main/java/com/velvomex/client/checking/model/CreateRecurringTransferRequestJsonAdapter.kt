/*
 * Maps CreateRecurringTransferRequest to and from a JSON object with a single required
 * "recurringTransfer" member, whose value is parsed and written by the RecurringTransferEnrollment
 * adapter from Moshi. Parsing loops over members until the object ends and skips unrecognized
 * ones. It builds the request only after endObject succeeds.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateRecurringTransferRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateRecurringTransferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recurringTransfer")

  private val recurringTransferAdapter: JsonAdapter<RecurringTransferEnrollment> =
      moshi.adapter(RecurringTransferEnrollment::class.java, emptySet(), "recurringTransfer")

  public override fun fromJson(reader: JsonReader): CreateRecurringTransferRequest {
    reader.beginObject()
    var recurringTransfer: RecurringTransferEnrollment? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recurringTransfer = recurringTransferAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recurringTransfer",
            "recurringTransfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown member of any shape
          // leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateRecurringTransferRequest(
        recurringTransfer = recurringTransfer ?: throw Util.missingProperty("recurringTransfer",
            "recurringTransfer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateRecurringTransferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recurringTransfer")
    recurringTransferAdapter.toJson(writer, value_.recurringTransfer)
    writer.endObject()
  }

  /**
   * 52 is the label's length: 21 prefix characters, 30 for the type name and one for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreateRecurringTransferRequest").append(')')
  }
}
