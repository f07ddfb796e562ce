/*
 * Converts a RestrictedReason to and from a JSON object with the keys type, title and description,
 * handing each value to a child adapter obtained from the Moshi instance at construction. fromJson
 * reads the keys in any order into nullable locals, then builds the object: type and title must be
 * present and non-null, while description may be absent or null. toJson writes the three keys back
 * in a fixed order.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi adapter for RestrictedReason.
 */
class RestrictedReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestrictedReason>() {
    /**
     * Position in this list is the index selectName returns, which fixes the when branches in
     * fromJson: 0 is type, 1 is title and 2 is description.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "title", "description")

    private val typeAdapter: JsonAdapter<ReasonType> = moshi.adapter(ReasonType::class.java,
            emptySet(), "type")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The nullable type lets a JSON null description pass through as null instead of being
     * rejected.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    override fun fromJson(reader: JsonReader): RestrictedReason {
        var type: ReasonType? = null
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key is rejected here. A key that never
                // appears is caught after the loop instead.
                0 -> type =
                        typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                1 -> title =
                        titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                                "title", reader)
                // There is no null check, so a JSON null and an absent key both leave description
                // null.
                2 -> description = descriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch overwrites its local.
        return RestrictedReason(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: RestrictedReason?) {
        if (value == null) {
            // A null description is still handed to descriptionAdapter; whether the key then
            // appears depends on the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * This is only a label for printing the adapter; it has no effect on conversion.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RestrictedReason)"
    }
}
