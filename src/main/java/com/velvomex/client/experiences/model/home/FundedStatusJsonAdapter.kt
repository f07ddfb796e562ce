/*
 * Converts between a JSON object with an optional boolean "data" key and FundedStatus. Other keys
 * are skipped on read, and only data is written.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FundedStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FundedStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Uses the boxed Boolean class rather than the primitive one, so the adapter's type is
     * Boolean? and null is a valid result for the nullable field.
     */
    private val dataAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "data")

    override fun fromJson(reader: JsonReader): FundedStatus {
        var `data`: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result is stored without a null check, so {"data":true} gives true and
                // {"data":null} or {} gives null.
                0 -> `data` = dataAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundedStatus(
                `data` = `data`
        )
    }

    override fun toJson(writer: JsonWriter, value: FundedStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }

    /**
     * Capacity 34 = 21 for the prefix + 12 for "FundedStatus" + 1.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("FundedStatus").append(')') }
}
