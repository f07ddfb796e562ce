/*
 * Reads and writes AddCashFeeResponse as an object with one required "amount" member, whose
 * contents are handled by the Money adapter obtained from Moshi. Unknown members are skipped when
 * reading, and a missing or null amount raises an exception. Writing emits the amount name
 * followed by the Money encoding.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCashFeeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddCashFeeResponse>() {
    /**
     * The capacity of 40 is the label's length: 21, plus 18 for "AddCashFeeResponse", plus 1.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddCashFeeResponse").append(')') }
    private val options: JsonReader.Options = JsonReader.Options.of("amount")
    
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
        "amount")
    
    override fun fromJson(reader: JsonReader): AddCashFeeResponse {
        var amount: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "amount" member overwrites the earlier one, so the last occurrence
                // wins.
                0 -> amount = moneyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AddCashFeeResponse(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
        return result
    }
    
    override fun toJson(writer: JsonWriter, value_: AddCashFeeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        moneyAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
