/*
 * Converts SubscriberVideoResponse to and from a JSON object keyed "video" and "primaryCtaAction",
 * passing each value to a nested adapter obtained from the Moshi instance at construction. Reading
 * accepts the keys in any order and collects them into nullable locals. It builds the response
 * only after the object closes. An explicit null fails inside the loop, while a key that never
 * appears fails only at construction. Writing emits both keys in a fixed order.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.velvomex.api.subscribercontent.model.content.SubscriberContent
import com.velvomex.api.subscribercontent.model.content.SubscriberCtaAction

class SubscriberVideoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberVideoResponse>() {
    /**
     * Index order matters: selectName returns 0 for "video" and 1 for "primaryCtaAction", which
     * are exactly the branch values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video", "primaryCtaAction")
    private val subscriberContentAdapter: JsonAdapter<SubscriberContent> =
        moshi.adapter(SubscriberContent::class.java, emptySet(), "video")
    private val subscriberCtaActionAdapter: JsonAdapter<SubscriberCtaAction> =
        moshi.adapter(SubscriberCtaAction::class.java, emptySet(), "primaryCtaAction")

    /**
     * Capacity 45 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 23 for
     * "SubscriberVideoResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubscriberVideoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriberVideoResponse {
        reader.beginObject()
        var video: SubscriberContent? = null
        var primaryCtaAction: SubscriberCtaAction? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once. If a key repeats, the later value overwrites
                // the earlier one.
                0 -> video = subscriberContentAdapter.fromJson(reader)
                    ?: throw unexpectedNull("video", "video", reader)
                1 -> primaryCtaAction = subscriberCtaActionAdapter.fromJson(reader)
                    ?: throw unexpectedNull("primaryCtaAction", "primaryCtaAction",
                    reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown rather
        // than a partial response being built.
        return SubscriberVideoResponse(
            video = video ?: throw missingProperty("video", "video", reader),
            primaryCtaAction = primaryCtaAction ?: throw missingProperty("primaryCtaAction",
                    "primaryCtaAction", reader)
        )
    }

    /**
     * Null input is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriberVideoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        subscriberContentAdapter.toJson(writer, value_.video)
        writer.name("primaryCtaAction")
        subscriberCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.endObject()
    }
}
