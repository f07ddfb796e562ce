/*
 * Reads and writes CtaCopy as an object with two required strings, primary and secondary, both
 * handled by one shared String adapter.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CtaCopyJsonAdapter(moshi: Moshi) : JsonAdapter<CtaCopy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary",
            "secondary")

    /**
     * A single String adapter serves both fields because they share the same type and have no
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "primary")

    /**
     * Capacity 29 is the exact result length: 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CtaCopy").append(')') }

    override fun fromJson(reader: JsonReader): CtaCopy {
        var primary: String? = null
        var secondary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is primary and 1 is secondary, following the Options order; -1 marks an
            // unknown name, which is skipped with its value.
            when (reader.selectName(options)) {
                0 -> primary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
                "primary", reader)
                1 -> secondary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondary",
                "secondary", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so when both keys are absent the error names primary.
        if (primary == null) {
            throw Util.missingProperty("primary", "primary", reader)
        }
        if (secondary == null) {
            throw Util.missingProperty("secondary", "secondary", reader)
        }
        return CtaCopy(
        primary = primary,
        secondary = secondary,
        )
    }

    /**
     * Writes primary then secondary, e.g. {"primary":"Join","secondary":"Later"}; a null value
     * throws unless the adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CtaCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        stringAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        stringAdapter.toJson(writer, value_.secondary)
        writer.endObject()
    }
}
