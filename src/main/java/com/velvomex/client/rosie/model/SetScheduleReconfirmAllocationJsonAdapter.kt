/*
 * Reads and writes SetScheduleReconfirmAllocation as a JSON object with the keys amount and
 * card_id, passing each value to an adapter fetched from Moshi once at construction. Unknown keys
 * are skipped, both keys are required and non-null, and a missing key is reported only after the
 * object is closed.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleReconfirmAllocationJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleReconfirmAllocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "card_id")

    /**
     * The primitive float class gives Moshi's float adapter, which throws on an out-of-range value
     * that becomes infinite unless the reader is lenient.
     */
    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "amount")

    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(),
            "cardId")

    override fun fromJson(reader: JsonReader): SetScheduleReconfirmAllocation {
        var amount: Float? = null
        var cardId: CardId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is amount and 1 is card_id, following the options order; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)

                1 -> cardId = cardIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cardId", "card_id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so an object with neither key reports amount as missing.
        return SetScheduleReconfirmAllocation(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader)
        )
    }

    /**
     * A null value is rejected; wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: SetScheduleReconfirmAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }

    /**
     * 52 = 21 for the prefix + 30 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SetScheduleReconfirmAllocation").append(')') }
}
