/*
 * Converts EligiblePlatformTiersResponse to and from a JSON object whose one known key,
 * eligible_platform_tiers, holds an EligiblePlatformTiers. That value is read and written by the
 * adapter Moshi supplies at construction. Reading skips any other key and fails if the wrapped
 * value is null or absent, so a successful result always holds a non-null value.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EligiblePlatformTiersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EligiblePlatformTiersResponse>() {
    /**
     * selectName returns 0 for this key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligible_platform_tiers")

    private val eligiblePlatformTiersAdapter: JsonAdapter<EligiblePlatformTiers> =
            moshi.adapter(EligiblePlatformTiers::class.java, emptySet(), "eligiblePlatformTiers")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("EligiblePlatformTiersResponse").append(')') }

    override fun fromJson(reader: JsonReader): EligiblePlatformTiersResponse {
        reader.beginObject()
        var eligiblePlatformTiers: EligiblePlatformTiers? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, while an object without this key leaves the variable
                // null and fails at the return instead.
                0 -> eligiblePlatformTiers = eligiblePlatformTiersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("eligiblePlatformTiers",
                                "eligible_platform_tiers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EligiblePlatformTiersResponse(
            eligiblePlatformTiers = eligiblePlatformTiers ?:
                    throw Util.missingProperty("eligiblePlatformTiers", "eligible_platform_tiers",
                    reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: EligiblePlatformTiersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible_platform_tiers")
        eligiblePlatformTiersAdapter.toJson(writer, value_.eligiblePlatformTiers)
        writer.endObject()
    }
}
