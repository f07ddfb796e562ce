/*
 * Turns a JSON object with a single "document" key into a CreateDocumentRequest and back, handing
 * the nested value to the PostDocument adapter that is fetched from the Moshi instance at
 * construction. Reading accepts the key in any position and skips unknown keys. It checks for the
 * required document only after the closing brace.
 */
package com.velvomex.client.identity.model.postdocument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDocumentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDocumentRequest>() {

    private val options = JsonReader.Options.of("document")

    private val documentAdapter: JsonAdapter<PostDocument> =
        moshi.adapter(PostDocument::class.java, emptySet(), "document")

    override fun fromJson(reader: JsonReader): CreateDocumentRequest {
        var document: PostDocument? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "document" and -1 for any other key; a repeated document key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "document",
                        "document",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document key that never appeared leaves document null here, which fails with a
        // missing-property error; an explicit JSON null already failed with an unexpected-null
        // error during the loop.
        return CreateDocumentRequest(
            document = document
                ?: throw Util.missingProperty("document", "document", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDocumentRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("document")
        documentAdapter.toJson(writer, value.document)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CreateDocumentRequest)"
}
