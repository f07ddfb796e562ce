/*
 * Maps RecurringTransferConfirmation to and from a JSON object with five required keys, delegating
 * each value to a Moshi adapter looked up once when this class is constructed. fromJson accepts
 * the keys in any order and skips unknown ones. It builds the object only after endObject, so
 * presence of every field is checked together at the end. toJson always writes the five keys in
 * declaration order, from source to startDate.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.LocalDate

class RecurringTransferConfirmationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringTransferConfirmation>() {
  /**
   * Positions 0 to 4 in this list are the selectName results matched in fromJson, so reordering
   * the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "destination", "amount",
      "frequency", "startDate")

  private val sourceAdapter: JsonAdapter<RecurringTransferSource> =
      moshi.adapter(RecurringTransferSource::class.java, emptySet(), "source")

  private val destinationAdapter: JsonAdapter<RecurringTransferDestination> =
      moshi.adapter(RecurringTransferDestination::class.java, emptySet(), "destination")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  private val frequencyAdapter: JsonAdapter<RecurringTransferFrequency> =
      moshi.adapter(RecurringTransferFrequency::class.java, emptySet(), "frequency")

  /**
   * The date text on the wire is whatever the LocalDate adapter held by the Moshi instance
   * produces; this class adds no formatting of its own.
   */
  private val startDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "startDate")

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("RecurringTransferConfirmation").append(')')
  }

  override fun fromJson(reader: JsonReader): RecurringTransferConfirmation {
    var source: RecurringTransferSource? = null
    var destination: RecurringTransferDestination? = null
    var amount: Money? = null
    var frequency: RecurringTransferFrequency? = null
    var startDate: LocalDate? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null fails here with unexpectedNull rather than counting as
      // absent; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        1 -> destination = destinationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination", "destination",
            reader)
        2 -> amount = amountAdapter .fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        3 -> frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency",
            reader)
        4 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only source and amount reaches this point and fails on
    // destination, the first absent field in argument order.
    return RecurringTransferConfirmation(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecurringTransferConfirmation?) {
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
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.endObject()
  }
}
