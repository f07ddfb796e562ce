/*
 * Reads and writes OrderResponse as a JSON object whose only known key is order, and hands the
 * nested value to Moshi's adapter for OrderSuccessData. Unknown keys are skipped, so extra fields
 * do not make parsing fail.
 */
package com.velvomex.client.brokerage.model.orders.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.orders.OrderSuccessData

@Suppress("unused")
public class OrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val orderSuccessDataAdapter: JsonAdapter<OrderSuccessData> =
            moshi.adapter(OrderSuccessData::class.java, emptySet(), "order")

    /**
     * Capacity 35 is 21 prefix characters, plus 13 for OrderResponse, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderResponse").append(')') }

    override fun fromJson(reader: JsonReader): OrderResponse {
        var order: OrderSuccessData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for order and -1 for any other key, and a repeated order key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> order = orderSuccessDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order", "order", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null is rejected above with unexpectedNull, while an absent key is rejected
        // here with missingProperty.
        return OrderResponse(
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderSuccessDataAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
