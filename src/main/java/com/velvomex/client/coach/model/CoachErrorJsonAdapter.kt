/*
 * Reads and writes CoachError as a JSON object with code, namespace and message. fromJson streams
 * the fields, matching each name against the prepared options. It builds the CoachError only after
 * endObject, once all three fields have been checked.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoachErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoachError>() {

    /**
     * Option indices follow this order, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "namespace", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "code")

    /**
     * This adapter is shared by namespace and message; the last argument only names the field in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "namespace")

    override fun fromJson(reader: JsonReader): CoachError {
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in any of the three fields throws at once, before the
                // missing-property checks run.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would read it as a
                    // field name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields throw here, so {"code": 1} fails on namespace; a repeated field keeps its
        // last value.
        return CoachError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("namespace")
        stringAdapter.toJson(writer, value_.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(32)
        .append("GeneratedJsonAdapter(").append("CoachError").append(')')
        .toString()
}
