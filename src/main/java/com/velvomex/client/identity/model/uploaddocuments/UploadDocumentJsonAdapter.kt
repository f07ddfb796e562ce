/*
 * Maps UploadDocument to a JSON object with one required key, type, whose value Moshi's adapter
 * for DocumentSide handles. Reading skips unknown keys and fails if type is absent or null.
 * Writing always emits exactly that one key.
 */
package com.velvomex.client.identity.model.uploaddocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.document.DocumentSide

class UploadDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadDocument>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type")

    private val documentSideAdapter: JsonAdapter<DocumentSide> =
        moshi.adapter(DocumentSide::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): UploadDocument {
        var documentSide: DocumentSide? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only type is in options, so any other key returns -1. Its name and value are then
            // skipped together to keep the reader in step with the object.
            when (reader.selectName(options)) {
                0 -> {
                    documentSide =
                        documentSideAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs after endObject, so {} fails here with a missing-property error, while
        // {"type":null} has already failed inside the loop.
        return UploadDocument(
            type = documentSide ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        uploadDocument: UploadDocument?,
    ) {
        // Writing a null UploadDocument requires the nullSafe wrapper.
        if (uploadDocument == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("type")
        documentSideAdapter.toJson(writer, uploadDocument.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadDocument)"
}
