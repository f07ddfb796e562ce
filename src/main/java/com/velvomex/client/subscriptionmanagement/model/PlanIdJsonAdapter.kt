/*
 * Wraps and unwraps a PlanId as a JSON object with one key, so {"id": "x"} maps to PlanId("x").
 * Any other key is skipped, and a missing or null id throws instead of producing a PlanId.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [PlanId].
 */
class PlanIdJsonAdapter(moshi: Moshi) : JsonAdapter<PlanId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(PlanId)"

    override fun fromJson(reader: JsonReader): PlanId {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id check comes after endObject, so the whole object, including skipped keys, is
        // consumed before a missing id is reported.
        return PlanId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlanId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // The output has exactly one key, id, nested in an object rather than written as a bare
        // string.
        writer.endObject()
    }
}
