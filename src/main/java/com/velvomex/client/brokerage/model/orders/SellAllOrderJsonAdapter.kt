/*
 * Converts SellAllOrder to and from a JSON object with one "securityId" key, whose value is
 * handled by the SecurityId adapter obtained from Moshi when this adapter is built. fromJson loops
 * over the object's keys, stores a matched securityId, skips all others and constructs the order
 * only after endObject. toJson writes the single key and rejects a null order.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.SecurityId

class SellAllOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SellAllOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securityId")

    private val securityIdAdapter: JsonAdapter<SecurityId> = moshi.adapter(SecurityId::class.java,
        emptySet(), "securityId")

    /**
     * 34 = 21 + 12 + 1, the length of "GeneratedJsonAdapter(SellAllOrder)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SellAllOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): SellAllOrder {
        reader.beginObject()
        var securityId: SecurityId? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a repeated securityId key replaces the
                // earlier value.
                0 -> securityId = securityIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityId",
                        "securityId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellAllOrder(
            securityId = securityId ?: throw Util.missingProperty("securityId", "securityId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SellAllOrder?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityId")
        securityIdAdapter.toJson(writer, value.securityId)
        writer.endObject()
    }
}
