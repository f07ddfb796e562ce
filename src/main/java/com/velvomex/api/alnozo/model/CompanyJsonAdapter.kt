/*
 * Reads and writes Company as a JSON object with two required strings, "name" and
 * "allocation_formatted", using one String adapter for both. fromJson collects values by option
 * index and ignores other members. It rejects explicit nulls as they arrive and rejects absent
 * members after the object closes. toJson always writes both keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {

    /**
     * Positions matter: selectName returns 0 for "name" and 1 for "allocation_formatted", which
     * matches the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "allocation_formatted")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Company)"

    override fun fromJson(reader: JsonReader): Company {
        var name: String? = null
        var allocationFormatted: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> allocationFormatted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allocationFormatted", "allocation_formatted", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so if both keys are absent the error names
        // "name".
        return Company(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            allocationFormatted =
            allocationFormatted
                ?: throw Util.missingProperty(
                        "allocationFormatted", "allocation_formatted", reader
                    )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("allocation_formatted")
        stringAdapter.toJson(writer, value_.allocationFormatted)
        writer.endObject()
    }
}
