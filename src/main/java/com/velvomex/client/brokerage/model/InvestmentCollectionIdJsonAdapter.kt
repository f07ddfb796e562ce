/*
 * Reads and writes InvestmentCollectionId as a JSON object whose only known key is "id", and
 * passes the UUID value to the UUID adapter that Moshi provides. Unrecognized keys are skipped, so
 * extra fields do not break parsing. If "id" is repeated, the last value wins.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class InvestmentCollectionIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentCollectionId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("InvestmentCollectionId").append(')')
        }

    override fun fromJson(reader: JsonReader): InvestmentCollectionId {
        var id: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for id throws unexpectedNull here; an absent id is caught
                    // later by missingProperty.
                    id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be
                    // misaligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips "other", leaves id null and throws missingProperty here.
        return InvestmentCollectionId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: InvestmentCollectionId?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, `value`.id)
        writer.endObject()
    }
}
