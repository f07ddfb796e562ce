/*
 * Converts DepositSetup to and from a JSON object with the keys destinationDescription,
 * availableBalance and maxCheckAmount. fromJson fills three nullable locals as the keys arrive in
 * any order, skipping unknown keys. It builds the object once the closing brace is read. toJson
 * writes the keys in a fixed order. Both money fields pass through the single Money adapter
 * resolved from Moshi.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositSetupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepositSetup>() {
  /**
   * The order here fixes the indices 0, 1 and 2 that the when branches below depend on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("destinationDescription", "availableBalance", "maxCheckAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "destinationDescription")

  /**
   * One adapter serves both Money properties; the name passed is only the first property's.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "availableBalance")

  override fun fromJson(reader: JsonReader): DepositSetup {
    var destinationDescription: String? = null
    var availableBalance: Money? = null
    var maxCheckAmount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> destinationDescription =
            stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("destinationDescription", "destinationDescription", reader)
        // A balance given as JSON null throws at once, naming the property and the reader's JSON
        // path.
        1 -> availableBalance = moneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableBalance", "availableBalance", reader)
        2 -> maxCheckAmount = moneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxCheckAmount", "maxCheckAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so input holding only
    // destinationDescription throws missingProperty for availableBalance, and maxCheckAmount is
    // never checked.
    return DepositSetup(
        destinationDescription = destinationDescription ?: throw
            Util.missingProperty("destinationDescription", "destinationDescription", reader),
        availableBalance = availableBalance ?: throw
            Util.missingProperty("availableBalance", "availableBalance", reader),
        maxCheckAmount = maxCheckAmount ?: throw
            Util.missingProperty("maxCheckAmount", "maxCheckAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepositSetup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destinationDescription")
    stringAdapter.toJson(writer, value_.destinationDescription)
    writer.name("availableBalance")
    moneyAdapter.toJson(writer, value_.availableBalance)
    writer.name("maxCheckAmount")
    moneyAdapter.toJson(writer, value_.maxCheckAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("DepositSetup").append(')')
  }
}
