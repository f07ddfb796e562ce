/*
 * Reads and writes Subscription as a JSON object with a required status and an optional
 * cancellationDate, using adapters for SubscriptionStatus and LocalDate looked up from Moshi.
 * fromJson walks the members in any order, skips unknown names and builds the object only after
 * endObject. toJson always writes both names in a fixed order.
 */
package com.velvomex.client.customers.model.subscriptions.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "cancellationDate")

    private val statusAdapter: JsonAdapter<SubscriptionStatus> =
        moshi.adapter<SubscriptionStatus>(SubscriptionStatus::class.java, emptySet(), "status")

    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must have one registered or
     * construction fails.
     */
    private val cancellationDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "cancellationDate")

    override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

    override fun fromJson(reader: JsonReader): Subscription {
        var status: SubscriptionStatus? = null
        var cancellationDate: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)

                // Unlike status, a null date is accepted, and an absent member also leaves it
                // null.
                1 -> cancellationDate = cancellationDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            cancellationDate = cancellationDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("cancellationDate")
        // The name is written even when the date is null, so cancellationDateAdapter decides how
        // null is written.
        cancellationDateAdapter.toJson(writer, value_.cancellationDate)
        writer.endObject()
    }
}
