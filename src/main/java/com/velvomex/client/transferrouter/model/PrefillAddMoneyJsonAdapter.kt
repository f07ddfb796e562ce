/*
 * Converts PrefillAddMoney to and from JSON, with source optional and destination and amount
 * required. Nested objects are handed to delegate adapters fetched from Moshi once per adapter
 * instance. fromJson buffers each key's value in nullable locals and builds the data class only
 * after endObject, so the keys may appear in any order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrefillAddMoneyJsonAdapter(moshi: Moshi) : JsonAdapter<PrefillAddMoney>() {
  /**
   * Branch numbers in fromJson follow this order: source 0, destination 1, amount 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "destination", "amount")

  private val sourceAdapter: JsonAdapter<AmountEntrySource?> =
      moshi.adapter<AmountEntrySource?>(AmountEntrySource::class.java, emptySet(), "source")

  private val destinationAdapter: JsonAdapter<PrefillDestination> =
      moshi.adapter<PrefillDestination>(PrefillDestination::class.java, emptySet(), "destination")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): PrefillAddMoney {
    var source: AmountEntrySource? = null
    var destination: PrefillDestination? = null
    var amount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null and an absent source key both leave source null, and neither is an
            // error.
            source = sourceAdapter.fromJson(reader)
        }
        1 -> {
            destination = destinationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("destination", "destination", reader)
        }
        2 -> {
            amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Destination is checked before amount, so an object with neither fails naming destination.
    return PrefillAddMoney(
        source = source,
        destination = destination ?: throw Util.missingProperty("destination", "destination",
        reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PrefillAddMoney?): Unit {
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
    writer.endObject()
  }

  /**
   * 37 is the exact output length: a 21-character prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PrefillAddMoney").append(')')
  }
}
