/*
 * Maps a JSON object with article and primaryCtaAction keys to SubscriberGuideData and back. Both
 * values are nested objects, and their decoding is handed to adapters obtained from the same Moshi
 * instance. fromJson reads both keys in any order, skips unknown ones, and rejects a null or
 * missing value for either key. toJson writes article first, then primaryCtaAction.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberGuideDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberGuideData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("article", "primaryCtaAction")

    /**
     * Looked up once when this adapter is built, so each fromJson and toJson call reuses it rather
     * than asking Moshi again.
     */
    private val articleAdapter: JsonAdapter<SubscriberContent> =
        moshi.adapter(SubscriberContent::class.java, emptySet(), "article")

    private val primaryCtaActionAdapter: JsonAdapter<SubscriberCtaAction> =
        moshi.adapter(SubscriberCtaAction::class.java, emptySet(), "primaryCtaAction")

    override fun fromJson(reader: JsonReader): SubscriberGuideData {
        var article: SubscriberContent? = null
        var primaryCtaAction: SubscriberCtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "article": null throws here, reporting article as both the property
                // name and the JSON name; a key that is merely absent reaches missingProperty
                // below.
                0 -> article = articleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "article", "article", reader)
                1 -> primaryCtaAction = primaryCtaActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("primaryCtaAction", "primaryCtaAction", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriberGuideData(
            article = article ?: throw Util.missingProperty("article", "article", reader),
            primaryCtaAction = primaryCtaAction ?:
                    throw Util.missingProperty("primaryCtaAction", "primaryCtaAction", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberGuideData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        articleAdapter.toJson(writer, value_.article)
        writer.name("primaryCtaAction")
        primaryCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of the text built below.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SubscriberGuideData")
            append(')') }
    }
}
