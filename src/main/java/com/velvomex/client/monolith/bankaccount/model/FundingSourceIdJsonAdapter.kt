/*
 * Converts FundingSourceId to and from a JSON object holding one value key, whose content is
 * decoded by a UUID adapter obtained from Moshi. fromJson requires value to be present and
 * non-null. toJson writes the UUID back under the same key.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class FundingSourceIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingSourceId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The Moshi instance passed in must be able to supply a UUID adapter, because the adapter is
     * looked up once during construction.
     */
    private val uuidAdapter: JsonAdapter<UUID>

    init {
        uuidAdapter = moshi.adapter(UUID::class.java, emptySet(), "value")
    }

    override fun fromJson(reader: JsonReader): FundingSourceId {
        var value_: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = uuidAdapter.fromJson(reader)
                    if (value_ == null) {
                        // A JSON null for value is rejected here, since FundingSourceId is always
                        // built with a non-null UUID.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check is reached when the object had no value key at all.
        return FundingSourceId(
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingSourceId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // In toJson, value_ is the FundingSourceId itself, and its value property is the UUID
        // written under the value key.
        uuidAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FundingSourceId").append(')')
        }
}
