/*
 * Converts between JSON and PlatformTierSubscriptionResponse, an object whose only read key is
 * userPlatformTierSubscription. The inner value goes to the PlatformTierSubscription adapter that
 * the Moshi instance supplies at construction, so nested parsing and writing follow that adapter's
 * rules. Reading scans every key before building the result. Writing always emits exactly that one
 * key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PlatformTierSubscriptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlatformTierSubscriptionResponse>() {
    /**
     * Index 0 is the only match selectName can return here; any other key gives -1.
     */
    private val options = JsonReader.Options.of("userPlatformTierSubscription")

    private val platformTierSubscriptionAdapter: JsonAdapter<PlatformTierSubscription> =
        moshi.adapter(
            PlatformTierSubscription::class.java,
            emptySet(),
            "userPlatformTierSubscription",
        )

    override fun fromJson(reader: JsonReader): PlatformTierSubscriptionResponse {
        reader.beginObject()

        var userPlatformTierSubscription: PlatformTierSubscription? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is parsed again and the last value wins; an explicit JSON null is
                // rejected here, separately from the absent-key check below.
                0 -> userPlatformTierSubscription = platformTierSubscriptionAdapter.fromJson(reader) ?: throw unexpectedNull("userPlatformTierSubscription", "userPlatformTierSubscription", reader)
                -1 -> {
                    // On -1 the unmatched name is still unread, so it must be skipped before its
                    // value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PlatformTierSubscriptionResponse(
            userPlatformTierSubscription = userPlatformTierSubscription ?: throw missingProperty("userPlatformTierSubscription", "userPlatformTierSubscription", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlatformTierSubscriptionResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("userPlatformTierSubscription")
        platformTierSubscriptionAdapter.toJson(writer, value.userPlatformTierSubscription)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlatformTierSubscriptionResponse)"
}
