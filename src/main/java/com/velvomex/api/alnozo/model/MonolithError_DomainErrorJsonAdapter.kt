/*
 * Converts between MonolithError.DomainError and a JSON object with Moshi. fromJson reads up to
 * four keys into nullable locals, throwing at once on an explicit null for code, namespace or
 * message. After the object closes it throws if any of those three never appeared. description is
 * optional and may be null. toJson writes all four keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonolithError_DomainErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.DomainError>() {
    /**
     * Each name's position is the case number handled in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "namespace", "message", "description")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * This non-null adapter is shared by namespace and message; only description uses the nullable
     * one.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "namespace")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): MonolithError.DomainError {
        // Null here means the key has not been seen yet, which is distinct from an explicit JSON
        // null, since that throws inside the loop.
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key is reassigned, so its last value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    // For example, {"code":null,"namespace":"a","message":"b"} fails here with
                    // unexpectedNull even though the other fields are valid.
                    code = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    namespace = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after the whole object has been read, so
        // {"namespace":"a","message":"b"} fails with missingProperty for code.
        return MonolithError.DomainError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: MonolithError.DomainError?) {
        // Callers that must emit a JSON null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("namespace")
        stringAdapter.toJson(writer, value.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MonolithError.DomainError)"
    }

}
