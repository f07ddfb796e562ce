/*
 * Maps ScribeError to and from a JSON object holding an integer code and two strings, namespace
 * and message. fromJson fills nullable locals while it reads keys in any order and ignores names
 * it does not know. It constructs the error only once the object has ended, so each field must be
 * present and non-null. toJson emits the three keys in declaration order.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ScribeError].
 */
class ScribeErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ScribeError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")
    /**
     * javaPrimitiveType gives the primitive int class, so Moshi supplies its int adapter, and the
     * !! holds because Int always has a primitive form.
     */
    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")
    /**
     * This one String adapter is used for both namespace and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "namespace")

    override fun fromJson(reader: JsonReader): ScribeError {
        reader.beginObject()
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code throws here instead of defaulting to zero.
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScribeError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScribeError?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("namespace")
        stringAdapter.toJson(writer, value_.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 33 is the 21-character prefix, plus the 11 characters of ScribeError, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ScribeError").append(')')
    }
}
