/*
 * Converts SolutionsError to and from a JSON object with keys code, namespace and message, each
 * required and non-null. fromJson fills one local per key in whatever order the keys arrive and
 * skips unknown keys. Only after endObject does it check that all three were seen. A single String
 * adapter serves both namespace and message.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SolutionsErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolutionsError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code",
    )

    /**
     * Reused for the message key as well as namespace, so any change to this adapter affects both
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "namespace",
    )

    override fun fromJson(reader: JsonReader): SolutionsError {
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"code":404,"namespace":"n","message":"m"} the three branches fire in turn
                // and the result is SolutionsError(404, "n", "m"); the same keys in another order
                // give the same result.
                0 -> code = codeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                1 -> namespace = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("namespace", "namespace", reader)

                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order code, namespace, message, so the error names the first
        // absent key in that order; an empty object reports code.
        return SolutionsError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty(
                "namespace",
                "namespace",
                reader,
            ),
            message = message ?: throw Util.missingProperty(
                "message",
                "message",
                reader,
            ),
        )
    }

    /**
     * Writes the keys in the fixed order code, namespace, message, whatever order they were read
     * in.
     */
    override fun toJson(writer: JsonWriter, value_: SolutionsError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("namespace")
        stringAdapter.toJson(writer, value_.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("SolutionsError")
        append(')')
    }
}
