/*
 * Turns a JSON object holding a "documents" array into a DocumentsResponse and back. Reading walks
 * the object's keys, hands the one known key to a list adapter taken from the shared Moshi, and
 * skips all others; writing always emits that single key.
 */
package com.velvomex.client.investingaccounts.model.documents.taxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documents")
    /**
     * At runtime MutableList is java.util.List, so this adapter reads and writes a JSON array of
     * TaxDocument objects.
     */
    private val documentsAdapter: JsonAdapter<List<TaxDocument>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, TaxDocument::class.java),
        setOf(), "documents"
    )

    override fun fromJson(reader: JsonReader) = reader.run {
        beginObject()
        // Stays null when the key is absent, so a response without "documents" still parses.
        var documents: List<TaxDocument>? = null

        while (hasNext()) {
            when (selectName(options)) {
                0 -> documents = documentsAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()
        DocumentsResponse(
            documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentsResponse?) {
        writer.run {
            if (value_ == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                )
            }

            beginObject()
            name("documents")
            documentsAdapter.toJson(this, value_.documents)
            endObject()
        }
    }

    /**
     * Capacity 39 is the exact result length: 21 for the prefix, 17 for the class name and 1 for
     * the paren.
     */
    override fun toString(): String = StringBuilder(39)
        .append("GeneratedJsonAdapter(")
        .append("DocumentsResponse")
        .append(')')
        .toString()
}
