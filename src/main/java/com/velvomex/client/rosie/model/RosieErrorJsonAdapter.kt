/*
 * Reads and writes RosieError as a JSON object with "code", "namespace" and "message"; RosieError
 * is also the element type that RosieErrorsJsonAdapter requests a list adapter for. Field adapters
 * come from the Moshi instance once, when this adapter is built. fromJson fills nullable locals in
 * any key order and constructs the error only after endObject, and toJson writes the keys back in
 * declaration order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RosieErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RosieError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "code")

    /**
     * This single String adapter serves both namespace and message, since both have the same type
     * and no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "namespace")

    /**
     * 32 = 21-character prefix + 10 for "RosieError" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RosieError").append(')')
    }

    override fun fromJson(reader: JsonReader): RosieError {
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for code throws immediately rather than leaving the local unset,
                    // so the missing-property check below only catches absent keys.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                1 -> {
                    namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace",
                            "namespace", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RosieError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RosieError?) {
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
}
