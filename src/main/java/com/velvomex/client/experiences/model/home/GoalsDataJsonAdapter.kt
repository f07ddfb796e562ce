/*
 * Converts between a JSON object carrying a required integer "totalActive" and GoalsData, skipping
 * any other keys on read. A JSON null for the key fails with unexpectedNull, and an absent key
 * fails with missingProperty.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoalsDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoalsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("totalActive")

    /**
     * For Int, javaPrimitiveType is not null, so the !! cannot throw, and the adapter reads a
     * primitive int.
     */
    private val totalActiveAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "totalActive")

    override fun fromJson(reader: JsonReader): GoalsData {
        var totalActive: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"totalActive":2,"x":[1]} yields 2 after x is skipped. A repeated totalActive
                // keeps the last value.
                0 -> totalActive = totalActiveAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalActive", "totalActive", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so for {} the error comes only once the whole object
        // has been read.
        return GoalsData(
                totalActive = totalActive ?: throw Util.missingProperty("totalActive", "totalActive",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoalsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalActive")
        totalActiveAdapter.toJson(writer, value.totalActive)
        writer.endObject()
    }

    /**
     * Capacity 31 = 21 for the prefix + 9 for "GoalsData" + 1.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("GoalsData").append(')') }
}
