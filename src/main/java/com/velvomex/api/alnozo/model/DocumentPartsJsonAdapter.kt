/*
 * Converts DocumentParts to and from a JSON object with the keys id, document_part, document_type
 * and path, passing each field to a child adapter that is obtained from Moshi once, at
 * construction. fromJson accepts the keys in any order and stores them in nullable locals. A JSON
 * null for a field throws as soon as it is read, while a missing key throws only after the object
 * closes. toJson writes all four keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] class for serializing and deserializing [DocumentParts] instances.
 */
internal class DocumentPartsJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentParts>() {

    /**
     * The position of each name here is the index selectName returns, so branches 0 to 3 depend on
     * this exact order. Reordering the list would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "document_part", "document_type", "path")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

    /**
     * This one String adapter is used for both document_part and path.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "documentPart")

    private val documentTypeAdapter: JsonAdapter<DocumentType> =
        moshi.adapter(DocumentType::class.java, setOf(), "documentType")

    override fun fromJson(reader: JsonReader): DocumentParts {
        reader.beginObject()
        var id: Int? = null
        var documentPart: String? = null
        var documentType: DocumentType? = null
        var documentPath: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A JSON null for
            // any known key throws at once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> documentPart =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentPart",
                        "document_part",
                        reader
                    )
                2 -> documentType =
                    documentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentType",
                        "document_type",
                        reader
                    )
                3 -> documentPath =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentPath",
                        "path",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread. skipValue also reads the value,
                    // including any nested object or array, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared. The arguments are checked
        // top to bottom, so {"id":1,"path":"x"} fails on document_part first.
        return DocumentParts(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            documentPart = documentPart ?: throw Util.missingProperty(
                "documentPart",
                "document_part",
                reader
            ),
            documentType = documentType ?: throw Util.missingProperty(
                "documentType",
                "document_type",
                reader
            ),
            documentPath = documentPath ?: throw Util.missingProperty(
                "documentPath",
                "path",
                reader
            )
        )
    }

    /**
     * A null value is rejected, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DocumentParts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("document_part")
        stringAdapter.toJson(writer, value_.documentPart)
        writer.name("document_type")
        documentTypeAdapter.toJson(writer, value_.documentType)
        writer.name("path")
        stringAdapter.toJson(writer, value_.documentPath)
        writer.endObject()
    }

    /**
     * 35 is exactly the length of GeneratedJsonAdapter(DocumentParts): 21 characters for the
     * prefix, 13 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DocumentParts").append(')')
    }
}
