/*
 * Converts SubscriberGuideListData to and from a JSON object with the keys guideList and
 * primaryCtaAction. Delegate adapters are fetched from Moshi once, at construction, and reused on
 * every read and write. fromJson gathers values into local nullables while scanning, then builds
 * the data class after endObject, so key order in the input does not matter. toJson writes both
 * keys in fixed order and hands a null primaryCtaAction to its delegate unchanged.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UnusedImport", "JSON_FORMAT_REDUNDANT", "REDUNDANT_PROJECTION")
class SubscriberGuideListDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriberGuideListData>() {
    /**
     * selectName returns an index into this list, so the 0 and 1 branches in fromJson depend on
     * this order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("guideList", "primaryCtaAction")

    private val subscriberArticleSectionsAdapter: JsonAdapter<SubscriberArticleSections> =
            moshi.adapter(SubscriberArticleSections::class.java,
            emptySet(), "guideList")

    /**
     * Its null result is stored as is in fromJson, unlike guideList, which rejects null.
     */
    private val nullableSubscriberCtaActionAdapter: JsonAdapter<SubscriberCtaAction?> =
            moshi.adapter(SubscriberCtaAction::class.java,
            emptySet(), "primaryCtaAction")

    /**
     * Capacity 45 fits the text exactly: 21 characters of prefix, 23 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubscriberGuideListData").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SubscriberGuideListData {
        // Starting at null lets the code tell a missing key apart from one that was read.
        var guideList: SubscriberArticleSections? = null
        var primaryCtaAction: SubscriberCtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    guideList = subscriberArticleSectionsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("guideList", "guideList", reader)
                }
                // A repeated key overwrites the earlier value.
                1 -> primaryCtaAction = nullableSubscriberCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"primaryCtaAction": null} reaches here with guideList still null and throws
        // missingProperty; {"guideList": {...}} alone yields primaryCtaAction = null.
        return SubscriberGuideListData(
                guideList = guideList ?: throw Util.missingProperty("guideList", "guideList",
                reader),
                primaryCtaAction = primaryCtaAction
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SubscriberGuideListData?) {
        // Null is rejected rather than written; callers must wrap the adapter with nullSafe to
        // emit a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("guideList")
        subscriberArticleSectionsAdapter.toJson(writer, value_.guideList)
        writer.name("primaryCtaAction")
        nullableSubscriberCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.endObject()
    }
}
