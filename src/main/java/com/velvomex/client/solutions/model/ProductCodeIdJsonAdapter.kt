/*
 * Converts ProductCodeId to and from a one-key JSON object {"id": string}, reading keys in a
 * single pass and skipping any others. The id must be present and non-null: an explicit null
 * throws unexpectedNull during the loop, and a missing key throws missingProperty when the object
 * is built.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCodeIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCodeId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): ProductCodeId {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return ProductCodeId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    /**
     * A null value throws rather than being written as JSON null; callers that need null support
     * must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ProductCodeId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 35 matches the result length: 21 prefix characters, 13 for ProductCodeId and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("ProductCodeId")
        append(')')
    }
}
