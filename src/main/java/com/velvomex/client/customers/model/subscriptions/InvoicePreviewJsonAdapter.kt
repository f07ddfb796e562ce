/*
 * Reads and writes InvoicePreview as a JSON object with the keys subscription and totals, and
 * passes each value to the adapter Moshi supplies for its type. fromJson gathers both values in
 * one pass over the keys and builds the object only after the closing brace. toJson writes the two
 * keys in a fixed order and rejects a null value.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoicePreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoicePreview>() {
  /**
   * The position of each key in this list is the index selectName returns below: 0 for
   * subscription, 1 for totals, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "totals")

  /**
   * Both adapters are looked up once, when this adapter is built, so a type Moshi cannot handle
   * fails at construction rather than during a parse.
   */
  private val subscriptionAdapter: JsonAdapter<Subscription> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  private val totalsAdapter: JsonAdapter<InvoiceTotals> =
      moshi.adapter(InvoiceTotals::class.java, emptySet(), "totals")

  /**
   * Capacity 36 is the exact label length: 21 characters of prefix, 14 for InvoicePreview and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InvoicePreview").append(')')
  }

  override fun fromJson(reader: JsonReader): InvoicePreview {
    var subscription: Subscription? = null
    var totals: InvoiceTotals? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        0 -> subscription = subscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subscription", "subscription", reader)
        1 -> totals = totalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totals",
            "totals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null, and that throws JsonDataException here
    // instead of returning a partly filled object.
    return InvoicePreview(
        subscription = subscription ?: throw Util.missingProperty("subscription", "subscription",
            reader),
        totals = totals ?: throw Util.missingProperty("totals", "totals", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoicePreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    subscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("totals")
    totalsAdapter.toJson(writer, value_.totals)
    writer.endObject()
  }
}
