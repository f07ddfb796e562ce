/*
 * Converts CoachCategoryId to and from a JSON object whose only recognized key is "id", handing
 * the number itself to the Int adapter obtained from Moshi. fromJson records the key while
 * scanning and checks that it was present only after the object closes, while toJson always writes
 * exactly that one key.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// code is generated
@Suppress("DEPRECATION")
class CoachCategoryIdJsonAdapter(moshi: Moshi) : JsonAdapter<CoachCategoryId>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoachCategoryId)"

    override fun fromJson(reader: JsonReader): CoachCategoryId {
        reader.beginObject()
        var id: Int? = null
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options, or -1 for any other key,
            // and a repeated "id" overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, and the error names both the property and
                    // the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Absence is detected only after endObject, so {} or {"x":1} fails with a missing-property
        // error.
        return CoachCategoryId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CoachCategoryId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
