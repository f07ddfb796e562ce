/*
 * Reads and writes TransferNextStepRequestModel as a JSON object holding an amount and a
 * frequency. Each is converted by its own adapter, looked up from Moshi once in the constructor.
 * fromJson collects values by key in any order, skips unknown keys and constructs the model once
 * the object closes; toJson writes amount, then frequency.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferNextStepRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferNextStepRequestModel>() {
  /**
   * Index 0 maps to amount and index 1 to frequency in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "frequency")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  private val frequencyAdapter: JsonAdapter<RegistrationTransferFrequency> =
      moshi.adapter(RegistrationTransferFrequency::class.java, emptySet(), "frequency")

  public override fun fromJson(reader: JsonReader): TransferNextStepRequestModel {
    var amount: Money? = null
    var frequency: RegistrationTransferFrequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either required field throws at once rather than waiting for the
        // missing-key check after the loop.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the object is fully consumed; a key that never appeared throws
    // missingProperty naming that field.
    return TransferNextStepRequestModel(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
    )
  }

  /**
   * A null value throws immediately, so writing a nullable value needs the nullSafe wrapper that
   * the message names.
   */
  public override fun toJson(writer: JsonWriter, value_: TransferNextStepRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TransferNextStepRequestModel").append(')') }
}
