/*
 * Decodes and encodes one ExternalAccountsError object with the members `code`, `namespace` and
 * `message`. fromJson matches each key against a fixed option table by index and stores its value
 * in a nullable local. It skips unknown keys, and once the object is closed it requires all three
 * values. toJson writes the three members in the same fixed order, with no optional or omitted
 * fields.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [ExternalAccountsError].
 *
 * JSON fields: `code`, `namespace` and `message`.
 */
class ExternalAccountsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalAccountsError>() {

    companion object {
        /**
         * The list order fixes the indices that selectName returns: code is 0, namespace 1 and
         * message 2. Reordering this list without changing the when branches would put values in
         * the wrong fields.
         */
        private val FIELD_NAMES = listOf("code", "namespace", "message")
    }

    private val options = JsonReader.Options.of(*FIELD_NAMES.toTypedArray())

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * One String adapter serves both namespace and message, since neither has qualifier
     * annotations. The "namespace" argument only names the field for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "namespace")

    override fun fromJson(reader: JsonReader): ExternalAccountsError {
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws at once, naming the field. A
                // repeated key keeps its last value.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> namespace = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so an empty object `{}` is reported as missing `code`
        // even though all three fields are absent.
        return ExternalAccountsError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalAccountsError?) {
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

    /**
     * 43 = 21 prefix characters + 21 for ExternalAccountsError + 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExternalAccountsError").append(')')
    }
}
