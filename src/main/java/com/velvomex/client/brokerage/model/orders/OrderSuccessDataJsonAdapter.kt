/*
 * Reads and writes OrderSuccessData as a JSON object whose "id" key holds a nested OrderId object.
 * The nested part goes through the OrderId adapter that Moshi returns, so a payload like
 * {"id":{"value":"<uuid>"}} passes through two object levels. Unknown keys at this level are
 * skipped, and a null or missing id throws.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderSuccessDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderSuccessData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val orderIdAdapter: JsonAdapter<OrderId> = moshi.adapter(OrderId::class.java,
        emptySet(), "id")

    /**
     * 38 = 21 + 16 + 1, the length of "GeneratedJsonAdapter(OrderSuccessData)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrderSuccessData").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderSuccessData {
        reader.beginObject()
        var id: OrderId? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderSuccessData(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSuccessData?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        orderIdAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
