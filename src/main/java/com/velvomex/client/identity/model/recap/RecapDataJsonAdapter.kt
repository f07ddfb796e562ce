/*
 * Reads and writes RecapData objects field by field, with one adapter per property. type and
 * typeName are required: a JSON null fails at once, and a missing key fails once the object ends.
 * document may be absent or null and then stays null. A present document goes to the RecapDocument
 * adapter, which enforces that class's own required fields.
 */
package com.velvomex.client.identity.model.recap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.ProofOfRequestType

class RecapDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecapData>() {

    private val options = JsonReader.Options.of("type", "typeName", "document")

    private val typeAdapter: JsonAdapter<ProofOfRequestType> =
        moshi.adapter(ProofOfRequestType::class.java, emptySet(), "type")

    private val typeNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeName")

    /**
     * Its result is kept without a null check, so a JSON null for document comes through as null.
     */
    private val documentAdapter: JsonAdapter<RecapDocument?> =
        moshi.adapter(RecapDocument::class.java, emptySet(), "document")

    override fun fromJson(reader: JsonReader): RecapData {
        var type: ProofOfRequestType? = null
        var typeName: String? = null
        var document: RecapDocument? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to options: 0 for type, 1 for typeName, 2 for
            // document, and -1 for any other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    typeName = typeNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                }
                2 -> {
                    document = documentAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecapData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            document = document
        )
    }

    /**
     * Writes all three names in fixed order; a null document is passed to the writer, whose
     * null-serialization setting decides whether it appears.
     */
    override fun toJson(writer: JsonWriter, value: RecapData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("typeName")
        typeNameAdapter.toJson(writer, value.typeName)
        writer.name("document")
        documentAdapter.toJson(writer, value.document)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RecapData)"
}
