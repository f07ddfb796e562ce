/*
 * Reads and writes Security as a flat JSON object with the keys id, name, tickerSymbol,
 * yearToDateChangePercent and description, and writes them in that order. fromJson accepts the
 * keys in any order and stores each value in a nullable local. It builds Security only after the
 * object closes, so all five keys are required and none may be JSON null. The three string fields
 * share one String adapter, while id and the percentage use their own adapters taken from the
 * supplied Moshi.
 */
package com.velvomex.client.financialplans.model.goals.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityJsonAdapter(moshi: Moshi) : JsonAdapter<Security>() {
    /**
     * The order of these keys fixes the indices 0 to 4 matched in fromJson; reordering them
     * without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tickerSymbol",
            "yearToDateChangePercent", "description")
    private val nullableSecurityIdAdapter: JsonAdapter<SecurityId> =
            moshi.adapter<SecurityId>(SecurityId::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableFloatAdapter: JsonAdapter<Float> =
            moshi.adapter<Float>(Float::class.java, emptySet(), "yearToDateChangePercent")

    override fun toString(): String {
        val result = StringBuilder(30)
            result.append("GeneratedJsonAdapter(").append("Security").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): Security {
        // Each local starts as null, so a null left after the loop means that key never appeared.
        var id: SecurityId? = null
        var name: String? = null
        var tickerSymbol: String? = null
        var yearToDateChangePercent: Float? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws unexpectedNull at once, instead
                // of being treated as an absent key.
                0 -> id = this.nullableSecurityIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                2 -> tickerSymbol = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tickerSymbol", "tickerSymbol", reader)
                3 -> yearToDateChangePercent = this.nullableFloatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("yearToDateChangePercent", "yearToDateChangePercent", reader)
                4 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the input do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is used, because each branch simply
        // reassigns its local.
        return Security(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tickerSymbol = tickerSymbol ?: throw Util.missingProperty("tickerSymbol", "tickerSymbol", reader),
                yearToDateChangePercent = yearToDateChangePercent ?:
                throw Util.missingProperty("yearToDateChangePercent", "yearToDateChangePercent", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Security?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written each time, because no property of Security is nullable.
        writer.beginObject()
        writer.name("id")
        this.nullableSecurityIdAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("tickerSymbol")
        this.stringAdapter.toJson(writer, value_.tickerSymbol)
        writer.name("yearToDateChangePercent")
        this.nullableFloatAdapter.toJson(writer, value_.yearToDateChangePercent)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
