/*
 * Converts between a JSON object holding a required "data" array and Automations, passing each
 * element to the adapter that moshi supplies for AutomationsData. Other keys are skipped on read
 * and are not written.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutomationsJsonAdapter(moshi: Moshi) : JsonAdapter<Automations>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from the parameterized type List<AutomationsData> so the element type is known at run
     * time. One element that fails its own checks aborts the whole list.
     */
    private val dataAdapter: JsonAdapter<List<AutomationsData>> =
        moshi.adapter<List<AutomationsData>>(Types.newParameterizedType(List::class.java,
        AutomationsData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): Automations {
        var data: List<AutomationsData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list. Only a JSON null here, or an
                // absent key below, fails, and the error names the property data_ and the key
                // data.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Automations(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Automations?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 33 = 21 for the prefix + 11 for "Automations" + 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Automations").append(')') }
}
