/*
 * Reads and writes a PartitionGoal.AmountAndDate as a JSON object with the keys "amount" and
 * "date", passing each value to the Moshi adapter for Money2 or LocalDate. fromJson gathers both
 * fields into locals in whatever order they arrive and builds the object only after the closing
 * brace. toJson writes amount first and then date.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class PartitionGoal_AmountAndDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartitionGoal.AmountAndDate>() {
  /**
   * selectName returns 0 for "amount" and 1 for "date", and the when branches in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date")

  private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "amount")

  private val dateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
      "date")

  override fun fromJson(reader: JsonReader): PartitionGoal.AmountAndDate {
    var amount: Money2? = null
    var date: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // server fields don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so every key has been seen. An absent key throws
    // missingProperty, and a key that appears twice keeps its last value.
    return PartitionGoal.AmountAndDate(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartitionGoal.AmountAndDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  /**
   * The capacity of 49 is 21 characters of prefix, 27 of type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PartitionGoal.AmountAndDate").append(')') }
}
