/*
 * Converts between a JSON object with an optional nested "data" object and Goals, handing the
 * nested object to the adapter that moshi supplies for GoalsData.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalsJsonAdapter(moshi: Moshi) : JsonAdapter<Goals>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<GoalsData> = moshi.adapter<GoalsData>(GoalsData::class.java,
        emptySet(), "data")

    override fun fromJson(reader: JsonReader): Goals {
        var `data`: GoalsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever that adapter returns is stored as is, but an exception it throws for
                // the nested object is not caught here. Such an error ends the whole parse even
                // though the field is nullable.
                0 -> `data` = dataAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Goals(
                `data` = `data`
        )
    }

    override fun toJson(writer: JsonWriter, value: Goals?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }

    /**
     * Capacity 27 = 21 for the prefix + 5 for "Goals" + 1.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Goals").append(')') }
}
