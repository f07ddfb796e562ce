/*
 * Reads and writes TransferSourcesResponse, a JSON object whose only recognised key, sources,
 * holds an array; other keys are skipped. Moshi builds a list adapter for the array from the
 * parameterized List<TransferSource> type. That list adapter hands each element to the adapter
 * Moshi resolves for TransferSource.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferSourcesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransferSourcesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sources")

    private val sourcesAdapter: JsonAdapter<List<TransferSource>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TransferSource::class.java),
                    emptySet(), "sources")

    override fun fromJson(reader: JsonReader): TransferSourcesResponse {
        reader.beginObject()

        var sources: List<TransferSource>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array gives an empty list and is accepted. A null array throws
                    // here, and a missing key throws after endObject.
                    sources = sourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sources",
                        "sources", reader)
                }
            }
        }
        reader.endObject()

        return TransferSourcesResponse(
                sources ?: throw Util.missingProperty("sources", "sources", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferSourcesResponse?) {
        // A caller with a nullable response must wrap this adapter with nullSafe(), as the message
        // says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("sources")
        sourcesAdapter.toJson(writer, value.sources)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferSourcesResponse)"
}
