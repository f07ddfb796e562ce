/*
 * Converts between a JSON object and an OnboardingLandingViewResponse, reading only the
 * subscriptionTier key and handing the tier value to an enum adapter obtained from the Moshi
 * instance. fromJson walks the object once, keeps the tier it read and builds the response only
 * after the object closes. toJson writes a one-key object.
 */
package com.velvomex.client.checking.model.onboarding.landingPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.onboarding.SubscriptionTier

class OnboardingLandingViewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingLandingViewResponse>() {
    /**
     * selectName returns index 0 for the subscriptionTier key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionTier")

    private val subscriptionTierAdapter: JsonAdapter<SubscriptionTier> = moshi.adapter(
        SubscriptionTier::class.java,
        emptySet(),
        "subscriptionTier"
    )

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("OnboardingLandingViewResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): OnboardingLandingViewResponse {
        reader.beginObject()
        var subscriptionTier: SubscriptionTier? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If subscriptionTier appears more than once, the later value overwrites the
                    // earlier one.
                    subscriptionTier = subscriptionTierAdapter.fromJson(reader)
                    if (subscriptionTier == null) {
                        throw Util.unexpectedNull(
                            "subscriptionTier", "subscriptionTier",
                            reader
                        )
                    }
                }

                else -> {}
            }
        }
        reader.endObject()
        return OnboardingLandingViewResponse(
            subscriptionTier = subscriptionTier ?: throw Util.missingProperty(
                "subscriptionTier", "subscriptionTier", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingLandingViewResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("subscriptionTier")
        subscriptionTierAdapter.toJson(writer, value_.subscriptionTier)
        writer.endObject()
    }
}
