/*
 * Converts StashError to and from a JSON object, passing each field to an adapter that Moshi
 * resolves for its type. Reading collects the four known keys in any order and skips unknown ones.
 * It then builds the object, so code, namespace and message must each be present and non-null,
 * while description may be missing or null. Writing emits the keys in a fixed order and sends
 * description through the nullable adapter.
 */
package com.velvomex.api.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StashErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StashError>() {
    /**
     * The order of keys here sets the indexes 0 to 3 that fromJson's when branches use; reordering
     * one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "namespace", "message", "description")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Namespace values go through the ErrorNameSpace adapter, so the enum's fallback to UNKNOWN
     * and its custom names apply here.
     */
    private val errorNameSpaceAdapter: JsonAdapter<ErrorNameSpace> =
        moshi.adapter(ErrorNameSpace::class.java, emptySet(), "namespace")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Same String type as stringAdapter, but typed as nullable so that a JSON null for description
     * is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("StashError").append(')')
        }

    override fun fromJson(reader: JsonReader): StashError {
        reader.beginObject()
        // These nullable locals track which keys were seen; a null after the loop means that key
        // never appeared.
        var code: Int? = null
        var namespace: ErrorNameSpace? = null
        var message: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )
                1 ->
                    namespace = errorNameSpaceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                2 ->
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader,
                    )
                // There is no null check here: a null or absent description stays null.
                3 ->
                    description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped so that extra fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order: code, then namespace, then message.
        // Only the first absent key is named in the exception.
        return StashError(
            code =
            code
                ?: throw Util.missingProperty("code", "code", reader),
            namespace =
            namespace
                ?: throw Util.missingProperty("namespace", "namespace", reader),
            message =
            message
                ?: throw Util.missingProperty("message", "message", reader),
            description = description,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StashError?,
    ) {
        // Null is rejected rather than written as JSON null; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("namespace")
        errorNameSpaceAdapter.toJson(writer, value_.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
