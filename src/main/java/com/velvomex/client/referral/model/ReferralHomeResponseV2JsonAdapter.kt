/*
 * Reads and writes ReferralHomeResponseV2 as a JSON object with the single key referralsHomeView.
 * The nested value goes to a ReferralHomeDataV2 adapter, which Moshi supplies once at
 * construction. fromJson keeps the matched value and skips every other key. toJson writes just
 * that one key.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralHomeResponseV2JsonAdapter(moshi: Moshi) :
        JsonAdapter<ReferralHomeResponseV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referralsHomeView")

    private val homeDataAdapter: JsonAdapter<ReferralHomeDataV2> =
            moshi.adapter(ReferralHomeDataV2::class.java, emptySet(), "homeData")

    override fun fromJson(reader: JsonReader): ReferralHomeResponseV2 {
        var homeData: ReferralHomeDataV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a repeated key overwrites the
                // earlier value.
                0 -> homeData = homeDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("homeData", "referralsHomeView", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so hasNext
                    // and selectName stay in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, but only after endObject has consumed the whole object.
        return ReferralHomeResponseV2(
                homeData = homeData ?: throw Util.missingProperty("homeData", "referralsHomeView",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralHomeResponseV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referralsHomeView")
        homeDataAdapter.toJson(writer, value_.homeData)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length of the result: 21 prefix characters, 22 for
     * ReferralHomeResponseV2 and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReferralHomeResponseV2").append(')')
    }
}
