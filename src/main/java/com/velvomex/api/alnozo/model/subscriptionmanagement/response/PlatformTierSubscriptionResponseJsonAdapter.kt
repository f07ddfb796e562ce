/*
 * Converts PlatformTierSubscriptionResponse to and from JSON with Moshi. Reading walks the
 * object's keys and hands the one known key to a nested PlatformTierSubscription adapter, skipping
 * every other key. The response is built only once that key has held a non-null value, and writing
 * emits the same single key.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.subscriptionmanagement.PlatformTierSubscription

/**
 * GENERATED CODE!!!
 */
class PlatformTierSubscriptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTierSubscriptionResponse>() {
    /**
     * Key names are pre-encoded here so selectName can match them cheaply; the index of each name
     * is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userPlatformTierSubscription")

    private val platformTierSubscriptionAdapter: JsonAdapter<PlatformTierSubscription> =
            moshi.adapter(PlatformTierSubscription::class.java, emptySet(),
            "userPlatformTierSubscription")

    /**
     * Capacity 54 is the exact length of the result: 21 for the prefix, 32 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("PlatformTierSubscriptionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PlatformTierSubscriptionResponse {
        var userPlatformTierSubscription: PlatformTierSubscription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // A repeated key overwrites the earlier value, and an explicit JSON null throws
                // instead of being stored.
                0 -> userPlatformTierSubscription =
                        platformTierSubscriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userPlatformTierSubscription",
                        "userPlatformTierSubscription", reader)

            }
        }
        reader.endObject()
        // Reached when the key never appeared, so the constructor below never receives a null.
        if (userPlatformTierSubscription == null) {
            throw Util.missingProperty("userPlatformTierSubscription", "userPlatformTierSubscription", reader)
        }
        return PlatformTierSubscriptionResponse(
            userPlatformTierSubscription = userPlatformTierSubscription)
    }

    override fun toJson(writer: JsonWriter, value_: PlatformTierSubscriptionResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userPlatformTierSubscription")
        platformTierSubscriptionAdapter.toJson(writer, value_.userPlatformTierSubscription)
        writer.endObject()
    }
}
