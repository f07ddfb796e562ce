/*
 * Reads and writes ContentSectionId as a JSON object with one "id" key, passing the UUID value to
 * the Moshi instance's UUID adapter. ContentSectionIdAdapter instead maps the same type to a bare
 * UUID value, so the two JSON shapes are not interchangeable. Unknown keys are skipped, and a null
 * or missing id throws.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID

class ContentSectionIdJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSectionId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    /**
     * Capacity 38 equals the label length: 21 for "GeneratedJsonAdapter(", 16 for
     * "ContentSectionId" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContentSectionId").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentSectionId {
        reader.beginObject()
        var id: UUID? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "id" key keeps the last value.
                0 -> id = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
            }
        }
        reader.endObject()
        // An absent "id" key throws missingProperty here, after endObject, whereas an explicit
        // null already threw inside the loop.
        return ContentSectionId(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes {"id": ...}, and a null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ContentSectionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
