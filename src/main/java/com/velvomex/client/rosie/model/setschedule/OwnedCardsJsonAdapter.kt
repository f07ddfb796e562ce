/*
 * Converts OwnedCards, a wrapper around a single required allocations list, to and from JSON. Each
 * element goes through the List<OwnedAllocation> adapter that Moshi resolves for the element type.
 * fromJson requires the key and rejects null, but accepts an empty array.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OwnedCardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnedCards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allocations")

    private val allocationsAdapter: JsonAdapter<List<OwnedAllocation>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OwnedAllocation::class.java
            ),
            emptySet(),
            "allocations"
        )

    override fun fromJson(reader: JsonReader): OwnedCards {
        var allocations: List<OwnedAllocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array [] is valid and gives an empty list; only a JSON null or an
                    // absent key fails.
                    allocations = allocationsAdapter.fromJson(reader)
                    if (allocations == null) {
                        throw Util.unexpectedNull("allocations", "allocations", reader)
                    }
                }
                else -> {
                    // Other keys are skipped, so {"allocations":[],"x":1} decodes to an empty
                    // list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (allocations == null) {
            throw Util.missingProperty("allocations", "allocations", reader)
        }

        return OwnedCards(
            allocations = allocations
        )
    }

    override fun toJson(writer: JsonWriter, value: OwnedCards?) {
        // A null OwnedCards throws; wrap the adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allocations")
        allocationsAdapter.toJson(writer, value.allocations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OwnedCards"})"
}
