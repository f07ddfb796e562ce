/*
 * Converts TierChangeResponse to and from a JSON object whose only read key,
 * "subscription_change_details", holds a PlatformTierChange handled by a nested adapter from
 * Moshi; unknown keys are skipped, and a missing or null value throws.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange

class TierChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TierChangeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_change_details")
    private val platformTierChangeAdapter: JsonAdapter<PlatformTierChange> =
            moshi.adapter(PlatformTierChange::class.java, emptySet(), "platformTierChange")

    override fun fromJson(reader: JsonReader): TierChangeResponse {
        var platformTierChange: PlatformTierChange? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 is "subscription_change_details"
            // and -1 is any other key; if the key repeats, the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws JsonDataException here because the property is
                    // non-nullable.
                    platformTierChange = platformTierChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformTierChange", "subscription_change_details", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, so the object is rejected rather than built.
        return TierChangeResponse(
                platformTierChange = platformTierChange ?: throw Util.missingProperty("platformTierChange", "subscription_change_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TierChangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_change_details")
        platformTierChangeAdapter.toJson(writer, value_.platformTierChange)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 for "GeneratedJsonAdapter(", 18 for
     * "TierChangeResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TierChangeResponse").append(')')
    }
}
