/*
 * Maps InvestmentSecurityId to and from {"id": "<uuid>"}, using the UUID adapter registered on the
 * Moshi instance for the inner value. InvestmentSecurityJsonAdapter asks Moshi for an
 * InvestmentSecurityId adapter for its nested "id" field, so this shape also appears inside each
 * security object. Unknown keys are ignored, and both a null id and a missing id throw.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class InvestmentSecurityIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentSecurityId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("InvestmentSecurityId").append(')')
        }

    override fun fromJson(reader: JsonReader): InvestmentSecurityId {
        var id: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id raises unexpectedNull at once, naming the JSON path taken from the
                    // reader.
                    id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id is reported only after the whole object has been read.
        return InvestmentSecurityId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: InvestmentSecurityId?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, `value`.id)
        writer.endObject()
    }
}
