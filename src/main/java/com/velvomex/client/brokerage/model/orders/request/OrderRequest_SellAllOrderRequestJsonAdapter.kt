package com.velvomex.client.brokerage.model.orders.request

import com.squareup.moshi.JsonReader
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.p
import com.squareup.moshi.r
import com.velvomex.client.brokerage.model.orders.SellAllOrder

class OrderRequest_SellAllOrderRequestJsonAdapter(
    moshi: r
) : h<OrderRequest.SellAllOrderRequest>() {
    /**
     * "order" is the only name here, so 0 below means that key and every other key takes the -1
     * branch.
     */
    private val options: JsonReader.b = JsonReader.b.a("order")

    private val sellAllOrderAdapter: h<SellAllOrder> =
        moshi.f(SellAllOrder::class.java, emptySet(), "order")

    /**
     * Capacity 54 fits exactly: 21 for "GeneratedJsonAdapter(", 32 for the class name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("OrderRequest.SellAllOrderRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderRequest.SellAllOrderRequest {
        reader.d()
        var order: SellAllOrder? = null
        while (reader.m()) {
            when (reader.w0(options)) {
                -1 -> {
                    reader.G1()
                    reader.I1()
                    continue
                }
                // An explicit null for order throws here.
                0 -> order = sellAllOrderAdapter.fromJson(reader) ?: throw c.w("order", "order", reader)
            }
        }
        reader.h()
        // An absent order throws here, so the constructor never gets null.
        return OrderRequest.SellAllOrderRequest(
            order = order ?: throw c.o("order", "order", reader)
        )
    }

    override fun toJson(writer: p, value_: OrderRequest.SellAllOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.O("order")
        sellAllOrderAdapter.toJson(writer, value_.order)
        writer.r()
    }
}
