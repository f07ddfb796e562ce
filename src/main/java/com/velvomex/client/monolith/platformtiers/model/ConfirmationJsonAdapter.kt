package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ClassJsonAdapter for [Confirmation]
 */
class ConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<Confirmation>() {

    /**
     * Index order must match the when branches below: 0 is title, 1 is steps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "steps")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    /**
     * Built as a parameterized List<String> so each element is read with the String adapter.
     */
    private val stepsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "steps"
    )

    /**
     * Deserialization that builds [Confirmation] from all the required fields.
     * The method throws a [JsonDataException] if a required field is not set in the json
     */
    override fun fromJson(reader: JsonReader): Confirmation {
        reader.beginObject()
        var title: String? = null
        var steps: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array yields an empty list and is accepted; only an explicit null
                // throws.
                1 -> steps = stepsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. title is checked first, so when both are missing the error
        // names title.
        return Confirmation(title ?: throw Util.missingProperty("title", "title", reader),
            steps ?: throw Util.missingProperty("steps", "steps", reader))
    }

    /**
     * Serialization of [Confirmation] by Moshi.
     * @param writer the writer doing the serialization
     * @param value the value being serialized
     */
    override fun toJson(writer: JsonWriter, value: Confirmation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("steps")
        stepsAdapter.toJson(writer, value.steps)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity is the exact length: 21 + 12 for "Confirmation" + 1 gives 34.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("Confirmation").append(')')
            .toString()
    }
}
