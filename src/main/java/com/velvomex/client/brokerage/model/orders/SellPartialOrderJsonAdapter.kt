/*
 * Maps SellPartialOrder to a JSON object with "securityId" and "value" keys, and hands each to the
 * SecurityId or Money adapter taken from Moshi at construction. Reading accepts the keys in any
 * order, skips unknown ones and builds the order only when both are present. Writing always emits
 * securityId first, then value.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.coremodels.model.Money

class SellPartialOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SellPartialOrder>() {
    /**
     * The positions matter: selectName returns 0 for securityId and 1 for value, which matches the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("securityId", "value")

    private val securityIdAdapter: JsonAdapter<SecurityId> = moshi.adapter(SecurityId::class.java,
        emptySet(), "securityId")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
        "value")

    /**
     * 38 = 21 + 16 + 1, the length of "GeneratedJsonAdapter(SellPartialOrder)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SellPartialOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): SellPartialOrder {
        reader.beginObject()
        var securityId: SecurityId? = null
        var value_: Money? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> securityId = securityIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityId",
                        "securityId", reader)
                1 -> value_ = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object holding only {"value":…}, the loop ends with securityId still null, and
        // missingProperty throws for securityId before value is checked.
        return SellPartialOrder(
            securityId = securityId ?: throw Util.missingProperty("securityId", "securityId", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SellPartialOrder?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityId")
        securityIdAdapter.toJson(writer, value.securityId)
        writer.name("value")
        moneyAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
