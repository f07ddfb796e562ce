/*
 * Reads and writes a single-key JSON object that carries an allocation amount.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON adapter for [SetScheduleAllocationUpdateRequest]. */
class SetScheduleAllocationUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleAllocationUpdateRequest>() {

    private val options = JsonReader.Options.of("amount")
    private val amountAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): SetScheduleAllocationUpdateRequest {
        // The amount is boxed so that null can mean the key has not been seen yet.
        var amount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for amount fails at once, with both the property name and
                // the key name in the error.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader,
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Amount has no default, so an object without the key fails here instead of producing a
        // request.
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        return SetScheduleAllocationUpdateRequest(amount = amount)
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleAllocationUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount"); amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetScheduleAllocationUpdateRequest)"
}
