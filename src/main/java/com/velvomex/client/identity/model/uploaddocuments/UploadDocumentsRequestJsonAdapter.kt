/*
 * Serializes UploadDocumentsRequest as a JSON object with one required key, uploadDocument, whose
 * value is a nested object handled by the UploadDocument adapter. Reading keeps only that key and
 * skips the others; if the key repeats, the last occurrence wins. Writing emits only that key.
 */
package com.velvomex.client.identity.model.uploaddocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadDocumentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadDocumentsRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uploadDocument")

    /**
     * Nested objects go through whichever adapter Moshi supplies for UploadDocument, so their own
     * required keys are checked there.
     */
    private val uploadDocumentAdapter: JsonAdapter<UploadDocument> =
        moshi.adapter(UploadDocument::class.java, emptySet(), "uploadDocument")

    override fun fromJson(reader: JsonReader): UploadDocumentsRequest {
        var uploadDocument: UploadDocument? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uploadDocument =
                        uploadDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uploadDocument",
                            "uploadDocument",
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

        // Example: {"extra":1} skips extra, leaves uploadDocument null and throws here. Adding a
        // valid uploadDocument object instead returns a request that wraps it.
        return UploadDocumentsRequest(
            uploadDocument =
            uploadDocument ?: throw Util.missingProperty(
                "uploadDocument",
                "uploadDocument",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: UploadDocumentsRequest?,
    ) {
        // A null request throws NullPointerException, so nullable values require the nullSafe
        // wrapper.
        if (request == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("uploadDocument")
        uploadDocumentAdapter.toJson(writer, request.uploadDocument)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadDocumentsRequest)"
}
