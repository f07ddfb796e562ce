/*
 * Reads and writes SourcesResponse as a JSON object with a required sources list and an optional
 * unavailableSources list. Each list's elements are handled by an adapter Moshi builds for the
 * element type. Reading skips unknown keys, and it checks for a missing sources key only after the
 * object ends.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SourcesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SourcesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sources", "unavailableSources")

    /**
     * Types.newParameterizedType builds List<Source> at runtime, because a class literal alone
     * cannot carry the element type.
     */
    private val sourcesAdapter: JsonAdapter<List<Source>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Source::class.java), emptySet(), "sources")

    private val unavailableSourcesAdapter: JsonAdapter<List<UnavailableSource>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnavailableSource::class.java), emptySet(),
                    "unavailableSources")

    override fun fromJson(reader: JsonReader): SourcesResponse {
        reader.beginObject()
        var sources: List<Source>? = null
        var unavailableSources: List<UnavailableSource>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for sources fails at once, while an absent key is caught after
                // endObject; an empty array is accepted.
                0 -> sources = sourcesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sources", "sources", reader)
                // A null or absent unavailableSources both leave the property null.
                1 -> unavailableSources = unavailableSourcesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SourcesResponse(
                sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
                unavailableSources = unavailableSources
        )
    }

    /**
     * A null value is rejected; wrap this adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: SourcesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sources")
        sourcesAdapter.toJson(writer, value_.sources)

        writer.name("unavailableSources")
        unavailableSourcesAdapter.toJson(writer, value_.unavailableSources)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SourcesResponse").append(')')
    }
}
