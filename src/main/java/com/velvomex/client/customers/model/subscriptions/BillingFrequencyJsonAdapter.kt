/*
 * Converts BillingFrequency values to and from JSON objects with Moshi, handing each property to a
 * child adapter that the Moshi instance resolves once, when this adapter is built. fromJson reads
 * keys in any order into local nullable holders and builds the object only after the closing
 * brace, so a missing required property is detected only once the whole object has been read.
 * toJson writes all six names in a fixed order.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.Money

public class BillingFrequencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingFrequency>() {
  /**
   * A key's position in this list is the index that selectName returns, so the order must match
   * the branches in fromJson: "active" is index 2, and moving it would send its value into a
   * different property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "amount",
      "active", "discount", "savings", "queued")

  private val frequencyAdapter: JsonAdapter<Frequency> = moshi.adapter(Frequency::class.java,
      emptySet(), "frequency")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  /**
   * The non-null Boolean uses the primitive type, while queued below uses the boxed class because
   * its value may be null.
   */
  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  private val discountAdapter: JsonAdapter<Discount> = moshi.adapter(Discount::class.java,
      emptySet(), "discount")

  private val savingsAdapter: JsonAdapter<Savings> = moshi.adapter(Savings::class.java, emptySet(),
      "savings")

  private val queuedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "queued")

  /**
   * The capacity 38 is the exact output length: 21 characters for the prefix, 16 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BillingFrequency").append(')')
    }

  public override fun fromJson(reader: JsonReader): BillingFrequency {
    var frequency: Frequency? = null
    var amount: Money? = null
    var active: Boolean? = null
    var discount: Discount? = null
    var savings: Savings? = null
    var queued: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here, while the object is still
        // being read.
        0 -> frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        // Optional properties accept both JSON null and absence, and in either case they stay
        // null.
        3 -> discount = discountAdapter.fromJson(reader)
        4 -> savings = savingsAdapter.fromJson(reader)
        5 -> queued = queuedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails only here, after endObject has consumed the whole
    // object.
    return BillingFrequency(
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        discount = discount,
        savings = savings,
        queued = queued,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingFrequency?) {
    // Null is rejected outright; callers who need null support wrap this adapter with nullSafe,
    // which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.name("discount")
    discountAdapter.toJson(writer, value_.discount)
    writer.name("savings")
    savingsAdapter.toJson(writer, value_.savings)
    writer.name("queued")
    queuedAdapter.toJson(writer, value_.queued)
    writer.endObject()
  }
}
