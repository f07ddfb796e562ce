/*
 * Converts DalratixDocumentResponse to and from JSON with four required keys: success, status, aws
 * and document_parts. Each key has its own delegate adapter, fetched from Moshi once in the
 * constructor and reused on every call. fromJson collects values into nullable locals in any key
 * order, skips unknown keys, and checks that all four are present only after the object ends.
 * toJson writes the keys in declaration order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class DalratixDocumentResponseJsonAdapter(
moshi: Moshi,
) : JsonAdapter<DalratixDocumentResponse>() {
/**
 * The index of each name here must match its branch number in fromJson.
 */
private val options: JsonReader.Options = JsonReader.Options.of("success", "status", "aws", "document_parts")

/**
 * The third argument is the property name that Moshi reports if it cannot build an adapter for the
 * type.
 */
private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")
private val verificationAwsAdapter: JsonAdapter<VerificationAws> = moshi.adapter(VerificationAws::class.java, emptySet(), "aws")
/**
 * A parameterized List type keeps the element type, so Moshi decodes each list item with its
 * adapter for DocumentParts rather than as a raw map.
 */
private val documentPartsAdapter: JsonAdapter<List<DocumentParts>> = moshi.adapter(Types.newParameterizedType(List::class.java,
          DocumentParts::class.java), emptySet(), "documentParts")
override fun toString(): String =
    buildString(44) {
        append("GeneratedJsonAdapter(").append("DalratixDocumentResponse").append(')')
    } 
override fun fromJson(reader: JsonReader): DalratixDocumentResponse {
    var success: Boolean? = null
    var status: Int? = null
    var aws: VerificationAws? = null
    var documentParts: List<DocumentParts>? = null


    reader.beginObject()
    while (reader.hasNext()) {
        // Example: {"status":200,"success":true,"x":[1],"aws":{...},"document_parts":[]} takes
        // branches 1, 0, -1, 2 and 3 in turn, so every field ends up set.
        when (reader.selectName(options)) {
            0 -> success = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("success", "success", reader)
            1 -> status = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
            2 -> aws = verificationAwsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("aws", "aws", reader)
            3 -> documentParts = documentPartsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("documentParts", "document_parts", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // This runs after skipName has consumed the unknown key, and it discards that
                // key's value whatever its shape.
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // An absent key throws here with missingProperty. An explicit null would already have thrown
    // unexpectedNull inside the loop.
    return DalratixDocumentResponse(
            success = success ?: throw com.squareup.moshi.internal.Util.missingProperty("success", "success", reader),
            status = status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
            aws = aws ?: throw com.squareup.moshi.internal.Util.missingProperty("aws", "aws", reader),
            documentParts = documentParts ?: throw com.squareup.moshi.internal.Util.missingProperty("documentParts", "document_parts",
                    reader)
    )
}

@Throws(IOException::class)
override fun toJson(writer: JsonWriter, value_: DalratixDocumentResponse?) {
    // A null value is only accepted if the adapter is wrapped with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains all four keys, even when the list is empty.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("aws")
    verificationAwsAdapter.toJson(writer, value_.aws)
    writer.name("document_parts")
    documentPartsAdapter.toJson(writer, value_.documentParts)
    writer.endObject()
}
}
