/*
 * Converts between JSON and SubscriberGuideListData, where guideList is required and
 * primaryCtaAction is optional. fromJson reads both keys in any order and ignores unknown ones.
 * guideList rejects both an explicit null and an absent key, while primaryCtaAction simply stays
 * null in either case. toJson calls writer.name for both keys and passes the values to the field
 * adapters.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberGuideListDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberGuideListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guideList", "primaryCtaAction")

    private val guideListAdapter: JsonAdapter<SubscriberArticleSections> =
        moshi.adapter(SubscriberArticleSections::class.java, emptySet(), "guideList")

    /**
     * Typed as nullable because primaryCtaAction may be null; fromJson assigns its result with no
     * null check.
     */
    private val primaryCtaActionAdapter: JsonAdapter<SubscriberCtaAction?> =
        moshi.adapter(SubscriberCtaAction::class.java, emptySet(), "primaryCtaAction")

    override fun fromJson(reader: JsonReader): SubscriberGuideListData {
        var guideList: SubscriberArticleSections? = null
        var primaryCtaAction: SubscriberCtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> guideList = guideListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("guideList", "guideList", reader)
                // A repeated key overwrites the earlier value, so an object with a
                // primaryCtaAction object followed by "primaryCtaAction": null ends with null.
                1 -> primaryCtaAction = primaryCtaActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriberGuideListData(
            guideList = guideList ?: throw Util.missingProperty("guideList", "guideList", reader),
            primaryCtaAction = primaryCtaAction)
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberGuideListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guideList")
        guideListAdapter.toJson(writer, value_.guideList)
        writer.name("primaryCtaAction")
        primaryCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is 21 + 23 + 1 characters: the prefix with its parenthesis, the type name and the
        // closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("SubscriberGuideListData")
            append(')') }
    }
}
