/*
 * Converts InsuranceCoverage to and from a JSON object with an "amount" entry and a "key" entry.
 * Each value is handed to the adapter that Moshi supplies for its type, and both adapters are
 * fetched once when this adapter is built. Reading scans the object once, collects both values
 * into local nullable slots, and builds the coverage only after the object is closed, so both
 * entries are required. Writing emits the two entries in a fixed order.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy

public class InsuranceCoverageJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceCoverage>() {
  /**
   * selectName returns the position of the matched name in this list, so "amount" is 0 and "key"
   * is 1; reordering these names without changing the when branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "key")

  private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> = moshi.adapter(MoneyLegacy::class.java, emptySet(),
      "amount")

  private val homeInsuranceCoverageTypeAdapter: JsonAdapter<HomeInsuranceCoverageType> =
      moshi.adapter(HomeInsuranceCoverageType::class.java, emptySet(), "key")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InsuranceCoverage").append(')')
  }

  public override fun fromJson(reader: JsonReader): InsuranceCoverage {
    reader.beginObject()
    var amount: MoneyLegacy? = null
    var key: HomeInsuranceCoverageType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name that is not in options, for example "currency", is skipped together with its
          // value so that the reader stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once, while a repeated name simply overwrites the value
        // read earlier.
        0 -> amount = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> key = homeInsuranceCoverageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so a missing entry still fails even when everything
    // else parsed.
    return InsuranceCoverage(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsuranceCoverage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    moneyLegacyAdapter.toJson(writer, value_.amount)
    writer.name("key")
    homeInsuranceCoverageTypeAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
