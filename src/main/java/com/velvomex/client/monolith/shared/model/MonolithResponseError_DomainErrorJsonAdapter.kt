/*
 * Reads and writes MonolithResponseError.DomainError as a JSON object with the keys code,
 * namespace, message and description. fromJson throws when code, namespace or message is absent or
 * explicitly null, while description accepts both cases. Each adapter is obtained once from Moshi
 * at construction. namespace and message share stringAdapter, and description has its own adapter.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonolithResponseError_DomainErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonolithResponseError.DomainError>() {

    /**
     * Throws on a null value, whereas nullSafe() writes JSON null instead. Keys are written in the
     * order code, namespace, message, description.
     */
    override fun toJson(writer: JsonWriter, value_: MonolithResponseError.DomainError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("code")
            intAdapter.toJson(writer, value_.code)
            name("namespace")
            stringAdapter.toJson(writer, value_.namespace)
            name("message")
            stringAdapter.toJson(writer, value_.message)
            name("description")
            // Whether a null description appears in the output depends on the writer's
            // serializeNulls setting.
            descriptionAdapter.toJson(writer, value_.description)
            endObject()
        }
    }

    /**
     * Positions 0 to 3 in this list select the when branches in fromJson, so the two must stay in
     * the same order.
     */
    private val options = JsonReader.Options.of("code", "namespace", "message", "description")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "namespace")

    private val descriptionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): MonolithResponseError.DomainError {
        reader.beginObject()

        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A code that is present but null fails here with unexpectedNull. A missing
                    // key is different and is reported after the loop by missingProperty.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                3 -> {
                    description = descriptionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Any required field still null at this point was never seen. For example,
        // {"code":4028,"namespace":"SIGNIN"} fails on message, and description stays null when it
        // is absent.
        return MonolithResponseError.DomainError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            description = description
        )
    }

    /**
     * 55 = 21 for the prefix + 33 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("MonolithResponseError.DomainError")
                .append(')')
        }
}
