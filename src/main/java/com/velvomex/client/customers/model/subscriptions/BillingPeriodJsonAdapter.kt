/*
 * Converts BillingPeriod values to and from JSON, passing the nested BillingFrequency object and
 * the LocalDate to adapters that are looked up from the Moshi instance when this adapter is built.
 * Both properties are required. fromJson collects them in any order and checks that both are
 * present only after the object closes. toJson always writes both.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class BillingPeriodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingFrequency", "endDate")

  private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> =
      moshi.adapter(BillingFrequency::class.java, emptySet(), "billingFrequency")

  /**
   * Moshi has no built-in adapter for LocalDate, so the Moshi instance passed in must have one
   * registered, or this lookup fails during construction.
   */
  private val endDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "endDate")

  /**
   * 35 is the exact output length: a 21-character prefix, a 13-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BillingPeriod").append(')')
    }

  public override fun fromJson(reader: JsonReader): BillingPeriod {
    var billingFrequency: BillingFrequency? = null
    var endDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options, or -1 for any other key; that key's name
      // and value are then skipped, so extra fields do not break parsing.
      when (reader.selectName(options)) {
        0 -> billingFrequency = billingFrequencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingFrequency", "billingFrequency", reader)
        1 -> endDate = endDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with endDate but no billingFrequency key reaches this point and fails
    // as a missing property, whereas a billingFrequency that is present but null fails earlier,
    // during the read loop.
    return BillingPeriod(
        billingFrequency = billingFrequency ?: throw Util.missingProperty("billingFrequency",
            "billingFrequency", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingFrequency")
    billingFrequencyAdapter.toJson(writer, value_.billingFrequency)
    writer.name("endDate")
    endDateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
