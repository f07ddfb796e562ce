/*
 * Reads and writes a [Subscription] JSON object with five keys: four are required, and "savings"
 * may be absent or null. Adapters for each nested type are fetched from Moshi when the adapter is
 * built. fromJson collects the fields in any key order into local nullables and checks for absent
 * ones only after endObject. toJson writes the keys in a fixed order.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.Money

/**
 * Moshi adapter for [Subscription].
 */
public class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("plan", "billingFrequency", "price", "originalPrice", "savings")
    private val planAdapter: JsonAdapter<Plan> = moshi.adapter(Plan::class.java, emptySet(), "plan")
    private val billingFrequencyAdapter: JsonAdapter<FrequencyUnit> = moshi.adapter(
        FrequencyUnit::class.java,
        emptySet(),
        "billingFrequency",
    )
    /**
     * One Money adapter serves both "price" and "originalPrice" because the two fields share a
     * type, so options indices 2 and 3 both go through it.
     */
    private val priceAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "price")
    private val savingsAdapter: JsonAdapter<Savings?> = moshi.adapter(
        Savings::class.java,
        emptySet(),
        "savings",
    )

    override fun fromJson(reader: JsonReader): Subscription {
        var plan: Plan? = null
        var billingFrequency: FrequencyUnit? = null
        var price: Money? = null
        var originalPrice: Money? = null
        var savings: Savings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options, from 0 for plan through 4 for savings;
            // unknown keys give -1 and are skipped along with their whole value. A JSON null on
            // any of the first four keys throws at once. A missing key throws only when the result
            // is built.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan", reader)
                1 -> billingFrequency = billingFrequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "billingFrequency",
                    "billingFrequency",
                    reader,
                )
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> originalPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalPrice",
                    "originalPrice",
                    reader,
                )
                // There is no null check here, so a JSON null and an absent "savings" key both
                // leave the field null.
                4 -> savings = savingsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Subscription(
            plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
            billingFrequency = billingFrequency ?: throw Util.missingProperty("billingFrequency", "billingFrequency", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice", "originalPrice", reader),
            savings = savings,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("plan")
        planAdapter.toJson(writer, value_.plan)
        writer.name("billingFrequency")
        billingFrequencyAdapter.toJson(writer, value_.billingFrequency)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("originalPrice")
        priceAdapter.toJson(writer, value_.originalPrice)
        writer.name("savings")
        savingsAdapter.toJson(writer, value_.savings)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }
}
