/*
 * Reads and writes RecapDocument objects, matching six keys by their position in options and
 * delegating each value to a field adapter. Five properties are required. A JSON null for any of
 * them throws during the read. An absent key throws after endObject, and the first missing one in
 * declaration order is the one reported. imageUrl alone is optional and stays null when missing.
 * Writing emits all six names in declaration order.
 */
package com.velvomex.client.identity.model.recap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.DocumentType
import java.net.URL

class RecapDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecapDocument>() {

    private val options = JsonReader.Options.of("type", "typeName", "uploaded", "complete",
            "satisfiesProofRequest", "imageUrl")

    private val typeAdapter: JsonAdapter<DocumentType> =
        moshi.adapter(DocumentType::class.java, emptySet(), "type")

    private val typeNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeName")

    /**
     * One Boolean adapter is shared by uploaded, complete and satisfiesProofRequest because all
     * three have the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "uploaded")

    /**
     * The Moshi instance must be able to supply an adapter for URL, or building this adapter
     * fails.
     */
    private val imageUrlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): RecapDocument {
        var type: DocumentType? = null
        var typeName: String? = null
        // The Booleans start as null so that a missing key can be told apart from false.
        var uploaded: Boolean? = null
        var complete: Boolean? = null
        var satisfiesProofRequest: Boolean? = null
        var imageUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    typeName = typeNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                }
                2 -> {
                    uploaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploaded", "uploaded", reader)
                }
                3 -> {
                    complete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complete", "complete", reader)
                }
                4 -> {
                    satisfiesProofRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("satisfiesProofRequest", "satisfiesProofRequest", reader)
                }
                5 -> {
                    // There is no null check here, so a JSON null and a missing imageUrl both
                    // leave the property null.
                    imageUrl = imageUrlAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only type and typeName passes the first two checks and fails on
        // uploaded, naming that property.
        return RecapDocument(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            uploaded = uploaded ?: throw Util.missingProperty("uploaded", "uploaded", reader),
            complete = complete ?: throw Util.missingProperty("complete", "complete", reader),
            satisfiesProofRequest = satisfiesProofRequest ?: throw Util.missingProperty("satisfiesProofRequest", "satisfiesProofRequest", reader),
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: RecapDocument?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("typeName")
        typeNameAdapter.toJson(writer, value.typeName)
        writer.name("uploaded")
        booleanAdapter.toJson(writer, value.uploaded)
        writer.name("complete")
        booleanAdapter.toJson(writer, value.complete)
        writer.name("satisfiesProofRequest")
        booleanAdapter.toJson(writer, value.satisfiesProofRequest)
        writer.name("imageUrl")
        // A null imageUrl is handed to the writer, whose null-serialization setting decides
        // whether the name is kept.
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RecapDocument)"
}
