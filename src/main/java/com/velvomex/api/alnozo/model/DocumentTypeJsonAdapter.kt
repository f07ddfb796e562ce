/*
 * Converts DocumentType to and from a JSON object whose only key is type. Unknown keys are
 * skipped, and a null type throws while reading. A missing type throws after the object closes, so
 * both {} and {"other":1} fail. Writing a null DocumentType throws.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] class for serializing and deserializing [DocumentType] instances.
 */
internal class DocumentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentType>() {

    private val options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "type")

    override fun fromJson(reader: JsonReader): DocumentType {
        reader.beginObject()
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentType(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 34 matches the length of GeneratedJsonAdapter(DocumentType): 21 characters for the prefix,
     * 12 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DocumentType").append(')')
    }
}
