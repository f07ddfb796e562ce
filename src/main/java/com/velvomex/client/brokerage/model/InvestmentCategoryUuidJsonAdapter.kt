/*
 * Converts InvestmentCategoryUuid to and from a JSON object with a single "value" field, and hands
 * the UUID text to whatever UUID adapter the Moshi instance supplies. fromJson scans every key and
 * keeps the last "value" it sees. It builds the object only after endObject, so a missing key
 * fails at that point.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class InvestmentCategoryUuidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentCategoryUuid>() {
    /**
     * selectName returns index 0 for "value" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
    "value")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("InvestmentCategoryUuid").append(')')
        }

    override fun fromJson(reader: JsonReader): InvestmentCategoryUuid {
        var value__: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is rejected at once instead of being treated as missing.
                    value__ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvestmentCategoryUuid(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: InvestmentCategoryUuid?) {
        if (`value` == null) {
            // Null is refused; callers that need null output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        uuidAdapter.toJson(writer, `value`.value)
        writer.endObject()
    }
}
