/*
 * Converts VerificationResponse to and from a JSON object, passing each property to an adapter
 * taken from the Moshi instance at construction. fromJson collects properties into nullable locals
 * in any key order and skips unknown keys. It builds the object only after the whole JSON object
 * has been read, and fails if success or status was absent or null. toJson writes the five
 * properties in a fixed order.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VerificationResponse].
 */
class VerificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationResponse>() {
    /**
     * Indices 0 to 4 follow this key order and drive the when in fromJson. selectName returns -1
     * for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "status", "aws", "documents", "fields")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * Nullable adapters let aws, documents and fields accept JSON null without an error.
     */
    private val nullableVerificationAwsAdapter: JsonAdapter<VerificationAws?> = moshi.adapter(
        VerificationAws::class.java, emptySet(), "aws"
    )
    private val nullableListOfVerificationDocumentAdapter: JsonAdapter<List<VerificationDocument>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VerificationDocument::class.java),
            emptySet(), "documents"
        )
    private val nullableListOfVerificationFormFieldAdapter: JsonAdapter<List<VerificationFormField>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VerificationFormField::class.java),
            emptySet(), "fields"
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("VerificationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): VerificationResponse {
        var success: Boolean? = null
        var status: Int? = null
        var aws: VerificationAws? = null
        var documents: List<VerificationDocument>? = null
        var fields: List<VerificationFormField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"status":2,"success":true}, status is set at index 1 first and success at index
            // 0 after it, so key order does not matter.
            when (reader.selectName(options)) {
                // An explicit JSON null for success throws here, while an absent key throws only
                // after the loop.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                1 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                2 -> aws = nullableVerificationAwsAdapter.fromJson(reader)
                3 -> documents = nullableListOfVerificationDocumentAdapter.fromJson(reader)
                4 -> fields = nullableListOfVerificationFormFieldAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value must be skipped so the reader is positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent aws, documents or fields stay null. A missing success or status throws
        // missingProperty with the reader's path.
        return VerificationResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            aws = aws,
            documents = documents,
            fields = fields
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("aws")
        nullableVerificationAwsAdapter.toJson(writer, value_.aws)
        writer.name("documents")
        nullableListOfVerificationDocumentAdapter.toJson(writer, value_.documents)
        writer.name("fields")
        nullableListOfVerificationFormFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
