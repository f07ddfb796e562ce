/*
 * Converts Recording values to and from JSON objects with the keys id, name, createdAtMillis and
 * records, using Moshi's JsonReader and JsonWriter. Reading matches each key against a prebuilt
 * option list and hands each value to a nested adapter. These nested adapters are obtained once
 * from the Moshi instance at construction. The Recording is built only after the whole object has
 * been consumed. Writing emits the four keys in a fixed order through the same nested adapters.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecordingJsonAdapter(moshi: Moshi) : JsonAdapter<Recording>() {
    /**
     * The index order here is what selectName returns, so positions 0 to 3 must stay aligned with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "createdAtMillis", "records")

    /**
     * One String adapter serves both id and name; the last argument only labels the property in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "createdAtMillis")

    private val listOfHttpRecordAdapter: JsonAdapter<List<HttpRecord>> =
            moshi.adapter<List<HttpRecord>>(Types.newParameterizedType(List::class.java,
            HttpRecord::class.java), emptySet(), "records")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Recording").append(')')
    }

    /**
     * Each field starts as null, so a null after the loop means the key never appeared; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Recording {
        var id: String? = null
        var name: String? = null
        var createdAtMillis: Long? = null
        var records: List<HttpRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "name" yields 1, while an unlisted key such as "extra" yields
            // -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with an explicit JSON null fails here through
                // unexpectedNull, which is kept apart from the missingProperty error raised after
                // the loop for an absent key.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> createdAtMillis = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAtMillis", "createdAtMillis", reader)
                3 -> records = listOfHttpRecordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("records", "records", reader)
            }
        }
        reader.endObject()
        return Recording(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            createdAtMillis = createdAtMillis ?: throw Util.missingProperty("createdAtMillis",
                    "createdAtMillis", reader),
            records = records ?: throw Util.missingProperty("records", "records", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recording?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in, and every one
        // of the four is written on each call.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("createdAtMillis")
        longAdapter.toJson(writer, value.createdAtMillis)
        writer.name("records")
        listOfHttpRecordAdapter.toJson(writer, value.records)
        writer.endObject()
    }
}
