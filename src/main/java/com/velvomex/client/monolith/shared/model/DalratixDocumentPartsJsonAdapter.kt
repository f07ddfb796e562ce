/*
 * Converts DalratixDocumentParts to and from a JSON object with the keys document_part and path,
 * and one String adapter serves both fields. fromJson reads each key into a nullable local and
 * builds the object only after the closing brace, so key order does not matter. toJson always
 * writes both keys in a fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class DalratixDocumentPartsJsonAdapter(
moshi: Moshi,
) : JsonAdapter<DalratixDocumentParts>() {
/**
 * selectName returns a position in this list, so reordering it means renumbering the when branches
 * in fromJson.
 */
private val options: JsonReader.Options = JsonReader.Options.of("document_part", "path")

private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "documentPart")
override fun toString(): String =
    buildString(41) {
        append("GeneratedJsonAdapter(").append("DalratixDocumentParts").append(')')
    } 
override fun fromJson(reader: JsonReader): DalratixDocumentParts {
    var documentPart: String? = null
    var path: String? = null


    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // An explicit JSON null fails here at once. A repeated key simply overwrites the
            // earlier value.
            0 -> documentPart = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("documentPart", "document_part", reader)
            1 -> path = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("path", "path", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // When selectName returns -1 it leaves the name unread, so skipName must run
                // before skipValue. Skipping drops the value whole, even if it is a nested object
                // or array.
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // A key that was never seen is still null here. For example, {"path":"p"} fails with
    // missingProperty, which names both documentPart and document_part.
    return DalratixDocumentParts(
            documentPart = documentPart ?: throw com.squareup.moshi.internal.Util.missingProperty("documentPart", "document_part",
                    reader),
            path = path ?: throw com.squareup.moshi.internal.Util.missingProperty("path", "path", reader)
    )
}

@Throws(IOException::class)
override fun toJson(writer: JsonWriter, value_: DalratixDocumentParts?) {
    // A null value is only accepted if the adapter is wrapped with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document_part")
    stringAdapter.toJson(writer, value_.documentPart)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
}
}
