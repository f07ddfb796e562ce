/*
 * Reads and writes ProofOfRequest as a JSON object with the required string keys "type" and
 * "typeName". fromJson collects both keys in any order into nullable locals and builds the object
 * after the closing brace. toJson writes the keys in a fixed order, with type first.
 */
package com.velvomex.client.identity.model.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProofOfRequest].
 */
public class ProofOfRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProofOfRequest>() {
    /**
     * selectName returns 0 for "type" and 1 for "typeName", which matches the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "typeName")

    /**
     * Both fields share this adapter, although the lookup names "type".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ProofOfRequest {
        var type: String? = null
        var typeName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, before the required-key checks.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> typeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                -1 -> {
                    // Unmatched keys are skipped with their values, so
                    // {"type":"a","typeName":"b","x":[1]} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"type":"a"} on its own reaches here with typeName null and throws a missing-property
        // error.
        return ProofOfRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProofOfRequest?,
    ) {
        // Writing null needs the adapter wrapped in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProofOfRequest)"
}
