package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ClassJsonAdapter for [PlanId]
 */
class PlanIdJsonAdapter(moshi: Moshi) : JsonAdapter<PlanId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Deserialization that builds [PlanId] from all the required fields.
     * The method throws a [JsonDataException] if a required field is not set in the json
     */
    override fun fromJson(reader: JsonReader): PlanId {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here; a missing id throws only after the object ends,
                // with a missing-property error.
                0 -> id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is required, so an empty object fails here.
        return PlanId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    /**
     * Serialization of [PlanId] by Moshi.
     * @param writer the writer doing the serialization
     * @param value the value being serialized
     */
    override fun toJson(writer: JsonWriter, value: PlanId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity is the exact length: 21 + 6 for "PlanId" + 1 gives 28.
        return StringBuilder(28)
            .append("GeneratedJsonAdapter(").append("PlanId").append(')')
            .toString()
    }
}
