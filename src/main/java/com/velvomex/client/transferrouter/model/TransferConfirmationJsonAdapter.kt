/*
 * Converts TransferConfirmation to and from a JSON object with nine keys. fromJson reads keys in
 * any order into nullable locals, and a repeated key overwrites the earlier value. Unknown keys
 * are skipped. Only after endObject does it build the result, throwing for any required key that
 * never appeared. Seven keys are required, and totalReceived and fee may be absent. toJson writes
 * all nine keys in constructor order, using one delegate adapter per property type.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class TransferConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<TransferConfirmation>() {
  /**
   * The positions 0 to 8 in this list are the indices selectName returns, and the when in fromJson
   * relies on that order. Inserting a key anywhere but at the end means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferDate",
      "availabilityDescription", "nextStep", "estimatedProcessingTime", "frequencyDescription",
      "disclosure", "totalReceived", "fee", "footnotes")

  private val transferDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "transferDate")

  /**
   * One adapter serves availabilityDescription, frequencyDescription and disclosure because they
   * share the String type, so the field name passed here is only the first of the three.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "availabilityDescription")

  private val nextStepAdapter: JsonAdapter<TransferConfirmationNextStep> =
      moshi.adapter(TransferConfirmationNextStep::class.java, emptySet(), "nextStep")

  private val estimatedProcessingTimeAdapter: JsonAdapter<EstimatedProcessingTime> =
      moshi.adapter(EstimatedProcessingTime::class.java, emptySet(), "estimatedProcessingTime")

  /**
   * This adapter and feeAdapter have nullable types because totalReceived and fee are the two
   * optional properties; fromJson stores their results without a null check.
   */
  private val totalReceivedAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java,
      emptySet(), "totalReceived")

  private val feeAdapter: JsonAdapter<InstantTransferFee?> = moshi.adapter(
      InstantTransferFee::class.java, emptySet(), "fee")

  /**
   * Types.newParameterizedType builds the full List<TransferFootnote> type, so Moshi resolves an
   * adapter that knows the element type rather than a raw List.
   */
  private val footnotesAdapter: JsonAdapter<List<TransferFootnote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransferFootnote::class.java),
      emptySet(), "footnotes")

  public override fun fromJson(reader: JsonReader): TransferConfirmation? {
    var transferDate: LocalDate? = null
    var availabilityDescription: String? = null
    var nextStep: TransferConfirmationNextStep? = null
    var estimatedProcessingTime: EstimatedProcessingTime? = null
    var frequencyDescription: String? = null
    var disclosure: String? = null
    var totalReceived: Money? = null
    var fee: InstantTransferFee? = null
    var footnotes: List<TransferFootnote>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails right away with unexpectedNull instead of waiting
        // for the missing-property check after the loop.
        0 -> transferDate = transferDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferDate", "transferDate", reader)
        1 -> availabilityDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availabilityDescription", "availabilityDescription", reader)
        2 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep", "nextStep", reader)
        3 -> estimatedProcessingTime = estimatedProcessingTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedProcessingTime", "estimatedProcessingTime", reader)
        4 -> frequencyDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequencyDescription", "frequencyDescription", reader)
        5 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
        6 -> totalReceived = totalReceivedAdapter.fromJson(reader)
        7 -> fee = feeAdapter.fromJson(reader)
        // An empty array passes and gives an empty list; only null or a missing key fails.
        8 -> footnotes = footnotesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footnotes", "footnotes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments are checked in the order written. For example, a body with every key
    // except disclosure gets through the loop but throws missingProperty for disclosure here.
    return TransferConfirmation(
        transferDate = transferDate ?: throw Util.missingProperty("transferDate", "transferDate", reader),
        availabilityDescription = availabilityDescription ?: throw Util.missingProperty("availabilityDescription", "availabilityDescription", reader),
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader),
        estimatedProcessingTime = estimatedProcessingTime ?: throw Util.missingProperty("estimatedProcessingTime", "estimatedProcessingTime", reader),
        frequencyDescription = frequencyDescription ?: throw Util.missingProperty("frequencyDescription", "frequencyDescription", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        totalReceived = totalReceived,
        fee = fee,
        footnotes = footnotes ?: throw Util.missingProperty("footnotes", "footnotes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferConfirmation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including totalReceived and fee when they are null; whether those null
    // pairs appear in the output depends on the writer's own settings.
    writer.beginObject()
    writer.name("transferDate")
    transferDateAdapter.toJson(writer, value_.transferDate)
    writer.name("availabilityDescription")
    stringAdapter.toJson(writer, value_.availabilityDescription)
    writer.name("nextStep")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.name("estimatedProcessingTime")
    estimatedProcessingTimeAdapter.toJson(writer, value_.estimatedProcessingTime)
    writer.name("frequencyDescription")
    stringAdapter.toJson(writer, value_.frequencyDescription)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.name("totalReceived")
    totalReceivedAdapter.toJson(writer, value_.totalReceived)
    writer.name("fee")
    feeAdapter.toJson(writer, value_.fee)
    writer.name("footnotes")
    footnotesAdapter.toJson(writer, value_.footnotes)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 for the prefix, 20 for TransferConfirmation and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransferConfirmation").append(')')
    }
}
