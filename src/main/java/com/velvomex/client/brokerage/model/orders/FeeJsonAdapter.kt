/*
 * Converts Fee objects to and from JSON objects with the keys purchaseAmount, feeAmount and
 * details, using adapters taken from Moshi at construction. Reading matches each key against
 * options and hands its value to the Money or String adapter. The Fee is built only after
 * endObject, once all three values are present. Writing emits the three keys in that fixed order
 * through the same adapters.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

class FeeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Fee>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on it:
     * 0 is purchaseAmount, 1 is feeAmount and 2 is details.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseAmount",
        "feeAmount", "details")

    /**
     * Shared by purchaseAmount and feeAmount, so both fields go through the same Money conversion.
     */
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
        "purchaseAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "details")

    /**
     * The capacity of 25 is the exact length of "GeneratedJsonAdapter(Fee)": 21 + 3 + 1.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Fee").append(')')
    }

    override fun fromJson(reader: JsonReader): Fee {
      reader.beginObject()
      var purchaseAmount: Money? = null
      var feeAmount: Money? = null
      var details: String? = null
      while (reader.hasNext()) {
        // A key seen twice keeps its last value, and a JSON null for any known key throws through
        // unexpectedNull instead of being stored.
        when (reader.selectName(options)) {
          0 -> purchaseAmount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseAmount",
              "purchaseAmount", reader)
          1 -> feeAmount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeAmount", "feeAmount",
              reader)
          2 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The checks run in argument order, so when several keys are absent the error names
      // purchaseAmount first, then feeAmount, then details.
      return Fee(
          purchaseAmount = purchaseAmount ?: throw Util.missingProperty("purchaseAmount", "purchaseAmount", reader),
          feeAmount = feeAmount ?: throw Util.missingProperty("feeAmount", "feeAmount", reader),
          details = details ?: throw Util.missingProperty("details", "details", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value: Fee?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("purchaseAmount")
      moneyAdapter.toJson(writer, value.purchaseAmount)
      writer.name("feeAmount")
      moneyAdapter.toJson(writer, value.feeAmount)
      writer.name("details")
      stringAdapter.toJson(writer, value.details)
      writer.endObject()
    }
}
