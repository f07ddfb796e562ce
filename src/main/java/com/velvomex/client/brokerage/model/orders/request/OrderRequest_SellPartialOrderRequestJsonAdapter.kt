/*
 * Maps SellPartialOrderRequest to and from a single-key JSON object, passing the order value to
 * Moshi's adapter for SellPartialOrder. In fromJson, beginObject and endObject around the key loop
 * leave the reader just past this object, and the request is built only after that.
 */
package com.velvomex.client.brokerage.model.orders.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.orders.SellPartialOrder

class OrderRequest_SellPartialOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRequest.SellPartialOrderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val sellPartialOrderAdapter: JsonAdapter<SellPartialOrder> =
        moshi.adapter(SellPartialOrder::class.java, emptySet(), "order")

    /**
     * The capacity of 58 is exact: 21 for the prefix, 36 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("OrderRequest.SellPartialOrderRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderRequest.SellPartialOrderRequest {
        reader.beginObject()
        var order: SellPartialOrder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> order = sellPartialOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
            }
        }
        reader.endObject()
        return OrderRequest.SellPartialOrderRequest(
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderRequest.SellPartialOrderRequest?) {
        // Rejecting null means the output is always an object with an order key; to write a
        // nullable value, wrap this adapter with nullSafe, which writes the JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        sellPartialOrderAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
