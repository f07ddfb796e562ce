/*
 * Converts between a JSON object with an optional "data" enum value and
 * CapabilityToPayForSubscription. Unlike the Automations adapters, it does not throw for a missing
 * or null data key. Other keys are skipped.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CapabilityToPayForSubscriptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<CapabilityToPayForSubscription>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<CapabilityToPayForSubscriptionStatus> =
        moshi.adapter<CapabilityToPayForSubscriptionStatus>(
            CapabilityToPayForSubscriptionStatus::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CapabilityToPayForSubscription {
        var `data`: CapabilityToPayForSubscriptionStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null stores null, and a second data key
                // overwrites the first.
                0 -> `data` = dataAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, the local keeps its initial null, so {} yields
        // CapabilityToPayForSubscription(null).
        return CapabilityToPayForSubscription(
                `data` = `data`
        )
    }

    override fun toJson(writer: JsonWriter, value: CapabilityToPayForSubscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }

    /**
     * Capacity 52 = 21 for the prefix + 30 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CapabilityToPayForSubscription").append(')') }
}
