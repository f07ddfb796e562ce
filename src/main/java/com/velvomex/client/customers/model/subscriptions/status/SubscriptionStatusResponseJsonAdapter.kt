/*
 * Unwraps a JSON object whose single required subscription member holds a Subscription, passing
 * that nested object to the Subscription adapter from Moshi and wrapping the result in
 * SubscriptionStatusResponse. Unknown members are skipped, a null or absent subscription throws,
 * and toJson writes the same one-member object back.
 */
package com.velvomex.client.customers.model.subscriptions.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionStatusResponse>() {
    /**
     * Index 0 of these options is subscription, and selectName returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
        moshi.adapter<Subscription>(Subscription::class.java, emptySet(), "subscription")

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionStatusResponse)"

    override fun fromJson(reader: JsonReader): SubscriptionStatusResponse {
        var subscription: Subscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nested parsing, including the required status, happens inside
                // subscriptionAdapter, and a repeated name keeps the last value.
                0 -> subscription = subscriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscription", "subscription",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionStatusResponse(
            subscription = subscription ?: throw Util.missingProperty("subscription",
                    "subscription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionStatusResponse?) {
        if (value_ == null) {
            // A null response is rejected here, and wrapping this adapter with nullSafe handles
            // that case instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}
