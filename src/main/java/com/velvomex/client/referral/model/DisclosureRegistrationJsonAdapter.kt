/*
 * Reads and writes a DisclosureRegistration as a JSON object of three required strings: summary,
 * full and cta. It reads the keys in any order into nullable locals and builds the object only
 * after endObject. toJson writes the three keys in that same order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [DisclosureRegistration].
 */
class DisclosureRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureRegistration>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "summary",
        "full",
        "cta",
    )

    /**
     * A single String adapter reads and writes all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "summary")

    override fun fromJson(reader: JsonReader): DisclosureRegistration {
        var summary: String? = null
        var full: String? = null
        var cta: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0, 1 or 2 according to the name's position in options, or -1 for
            // any other name.
            when (reader.selectName(options)) {
                0 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                1 -> full = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full", "full", reader)
                // A JSON null for any of the three keys throws at once instead of being treated as
                // missing.
                2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                -1 -> {
                    // skipName and then skipValue drop the unknown pair, so the loop continues at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in the order summary, full, cta, so the error names only the
        // first missing one.
        return DisclosureRegistration(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            full = full ?: throw Util.missingProperty("full", "full", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DisclosureRegistration?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("full")
        stringAdapter.toJson(writer, value.full)
        writer.name("cta")
        stringAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "DisclosureRegistration" + ")"
}
