/*
 * Converts PrefillTransfer to and from a JSON object, using one delegate adapter per property,
 * requested from Moshi once in the constructor. fromJson matches keys by index and collects values
 * in locals. destination, amount and limits fail at once on JSON null and fail after the loop if
 * absent, while source and automatedTransfers may be null or missing. toJson writes all five keys
 * in declaration order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrefillTransferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrefillTransfer>() {
  /**
   * Indices 0 to 4 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "destination", "amount",
      "automatedTransfers", "limits")

  private val sourceAdapter: JsonAdapter<Source> = moshi.adapter(Source::class.java, emptySet(),
      "source")

  private val destinationAdapter: JsonAdapter<Destination> = moshi.adapter(Destination::class.java,
      emptySet(), "destination")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  private val automatedTransfersAdapter: JsonAdapter<AutomatedTransfer> =
      moshi.adapter(AutomatedTransfer::class.java, emptySet(), "automatedTransfers")

  private val limitsAdapter: JsonAdapter<PrefillLimits> = moshi.adapter(PrefillLimits::class.java,
      emptySet(), "limits")

  /**
   * Given an object with destination, amount and an empty limits object, the result has null
   * source and automatedTransfers and PrefillLimits with both bounds null.
   */
  override fun fromJson(reader: JsonReader): PrefillTransfer {
    var source: Source? = null
    var destination: Destination? = null
    var amount: Money? = null
    var automatedTransfers: AutomatedTransfer? = null
    var limits: PrefillLimits? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // source is nullable, so an explicit null and an absent key both leave it null.
          source = sourceAdapter.fromJson(reader)
        }
        1 -> {
          destination = destinationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination",
              "destination", reader)
        }
        2 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        3 -> {
          automatedTransfers = automatedTransfersAdapter.fromJson(reader)
        }
        4 -> {
          // limits must be a JSON object; null here is an error even though both fields inside
          // PrefillLimits are optional.
          limits = limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits", "limits",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so with destination and amount both missing the error names
    // destination.
    return PrefillTransfer(
        source = source,
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        automatedTransfers = automatedTransfers,
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader)
    )
  }

  /**
   * Every key is written even when source or automatedTransfers is null, so the output always
   * carries five names.
   */
  override fun toJson(writer: JsonWriter, value_: PrefillTransfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("destination")
    destinationAdapter.toJson(writer, value_.destination)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("automatedTransfers")
    automatedTransfersAdapter.toJson(writer, value_.automatedTransfers)
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("PrefillTransfer").append(')')
  }
}
