/*
 * Reads and writes AutoStashAllocation JSON objects, where card_id is a plain integer, each field
 * going through an adapter obtained once from the given Moshi. fromJson accepts keys in any order
 * and ignores unknown ones, but requires all three to be present and non-null. toJson writes them
 * in a fixed order and rejects a null allocation.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoStashAllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoStashAllocation>() {
    /**
     * The index order here (0 card_id, 1 card_name, 2 amount) must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "card_name", "amount")

    private val cardIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "cardId")

    private val cardNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardName")

    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): AutoStashAllocation {
        reader.beginObject()
        var cardId: Int? = null
        var cardName: String? = null
        var amount: Float? = null
        // The loop stops at the object's closing brace. A repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                        "card_id", reader)
                1 -> cardName = cardNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
                        "card_name", reader)
                2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                        reader)
            }
        }
        reader.endObject()
        // Any key never read throws missingProperty. For example, {"card_id":3,"amount":5.0} fails
        // on cardName.
        return AutoStashAllocation(
                cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
                cardName = cardName ?: throw Util.missingProperty("cardName", "card_name", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoStashAllocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value.cardId)
        writer.name("card_name")
        cardNameAdapter.toJson(writer, value.cardName)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * 41 is exactly the length of GeneratedJsonAdapter(AutoStashAllocation), which is 21 plus 19
     * plus 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AutoStashAllocation").append(')')
    }
}
