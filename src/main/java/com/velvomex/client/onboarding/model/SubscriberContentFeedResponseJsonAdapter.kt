/*
 * Unwraps the JSON envelope around a content feed. fromJson expects an object whose only
 * recognised key is data, hands that value to the SubscriberContentFeed adapter, and fails if data
 * is null or missing. toJson writes the same single-key envelope.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberContentFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriberContentFeedResponse>() {
    /**
     * Only data is matched. The Kotlin property is called contentFeed, so the error calls pass
     * both names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
        )

    private val contentFeedAdapter: JsonAdapter<SubscriberContentFeed> =
        moshi.adapter(
            SubscriberContentFeed::class.java,
            emptySet(),
            "contentFeed",
        )

    override fun fromJson(reader: JsonReader): SubscriberContentFeedResponse {
        var contentFeed: SubscriberContentFeed? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data value throws at once. Any other key is skipped in the else branch.
                0 -> contentFeed = contentFeedAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("contentFeed", "data", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing data key raises missingProperty, naming both contentFeed and data.
        return SubscriberContentFeedResponse(
            contentFeed = contentFeed ?: throw Util.missingProperty("contentFeed", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubscriberContentFeedResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        contentFeedAdapter.toJson(writer, value.contentFeed)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("SubscriberContentFeedResponse").append(')')
        }
}
