/*
 * Reads and writes a SubscriberGuideData object by nesting two other adapters. article is parsed
 * by the adapter for SubscriberContent and primaryCtaAction by the adapter for
 * SubscriberCtaAction, and each is resolved from Moshi at construction. Any exception thrown
 * inside either nested object propagates out of fromJson unchanged. Both keys are required and may
 * appear in either order, and unknown keys are skipped.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriberGuideDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriberGuideData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("article",
            "primaryCtaAction")

    /**
     * Because the adapter is resolved through moshi, whatever adapter Moshi supplies for
     * SubscriberContent parses the nested article.
     */
    private val subscriberContentAdapter: JsonAdapter<SubscriberContent> =
            moshi.adapter(SubscriberContent::class.java, emptySet(), "article")

    private val subscriberCtaActionAdapter: JsonAdapter<SubscriberCtaAction> =
            moshi.adapter(SubscriberCtaAction::class.java, emptySet(), "primaryCtaAction")

    /**
     * 41 is 21 characters for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriberGuideData").append(')')
    }

    public override fun fromJson(reader: JsonReader): SubscriberGuideData  {
        var article: SubscriberContent? = null
        var primaryCtaAction: SubscriberCtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The nested adapter consumes the whole article object, which leaves the reader at
                // the next key of this object.
                0 -> article = subscriberContentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("article", "article", reader)
                1 -> primaryCtaAction = subscriberCtaActionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("primaryCtaAction", "primaryCtaAction", reader)
            }
        }
        reader.endObject()
        return SubscriberGuideData(
                article = article ?: throw Util.missingProperty("article", "article", reader),
                primaryCtaAction = primaryCtaAction ?: throw Util.missingProperty("primaryCtaAction", "primaryCtaAction",
                        reader)
        )
    }

    /**
     * Writes article before primaryCtaAction every time, whatever order the input had.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriberGuideData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        subscriberContentAdapter.toJson(writer, value_.article)
        writer.name("primaryCtaAction")
        subscriberCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.endObject()
    }
}
