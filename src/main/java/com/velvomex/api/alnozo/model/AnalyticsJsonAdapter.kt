/*
 * Converts Analytics to and from a JSON object keyed screen_name, cta_event_name and
 * dismiss_event_name. Reading requires screen_name, keeps the two event names null when they are
 * absent or null, and skips any other key; writing emits the three keys in that order and rejects
 * a null Analytics.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Analytics].
 */
class AnalyticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Analytics>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "screen_name", "cta_event_name", "dismiss_event_name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "screenName"
    )

    /**
     * Shared by both optional event-name fields in fromJson and toJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "ctaEventName"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Analytics)"

    override fun fromJson(reader: JsonReader): Analytics {
        var screenName: String? = null
        var ctaEventName: String? = null
        var dismissEventName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"screen_name":null} throws here, while leaving the key out throws later as a
                // missing property.
                0 -> screenName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenName", "screen_name", reader)
                1 -> ctaEventName = nullableStringAdapter.fromJson(reader)
                2 -> dismissEventName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are not consumed by selectName, so the name and its value
                    // are both skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"screen_name":"home","cta_event_name":"tap"} the result is Analytics("home", "tap",
        // null).
        val resolvedScreenName = screenName ?: throw Util.missingProperty("screenName", "screen_name", reader)

        return Analytics(screenName = resolvedScreenName, ctaEventName = ctaEventName, dismissEventName = dismissEventName)
    }

    override fun toJson(writer: JsonWriter, value: Analytics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_name")
        stringAdapter.toJson(writer, value.screenName)
        writer.name("cta_event_name")
        // Null event names go to the writer as null values, so whether their keys appear depends
        // on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.ctaEventName)
        writer.name("dismiss_event_name")
        nullableStringAdapter.toJson(writer, value.dismissEventName)
        writer.endObject()
    }
}
