/*
 * Maps TierStepsResponse to and from a JSON object keyed "change_platform_tier_steps" and hands
 * the nested PlatformTierSteps value to an adapter from Moshi. fromJson fills one local and builds
 * the response only after the whole object is consumed.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps

class TierStepsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TierStepsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("change_platform_tier_steps")
    private val platformTierStepsAdapter: JsonAdapter<PlatformTierSteps> =
            moshi.adapter(PlatformTierSteps::class.java, emptySet(), "platformTierSteps")

    override fun fromJson(reader: JsonReader): TierStepsResponse {
        // Stays null until the key is read; a repeated key overwrites the earlier value.
        var platformTierSteps: PlatformTierSteps? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Index 0 is the sole entry in options; a JSON null value throws here, since
                    // the property cannot hold null.
                    platformTierSteps = platformTierStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformTierSteps", "change_platform_tier_steps", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TierStepsResponse(
                platformTierSteps = platformTierSteps ?: throw Util.missingProperty("platformTierSteps", "change_platform_tier_steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TierStepsResponse?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("change_platform_tier_steps")
        platformTierStepsAdapter.toJson(writer, value_.platformTierSteps)
        writer.endObject()
    }

    /**
     * 39 is 21 + 17 + 1, the lengths of "GeneratedJsonAdapter(", "TierStepsResponse" and ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TierStepsResponse").append(')')
    }
}
