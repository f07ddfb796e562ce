/*
 * Converts CreateAllocation to and from a JSON object with the keys card_id and amount. The
 * constructor gets one delegate adapter per property from the given Moshi, and both fromJson and
 * toJson pass each value through them. Reading accepts the keys in any order and skips unknown
 * ones. It fails when either property is null or absent.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.card.CardId

class CreateAllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateAllocation>() {
    /**
     * The positions here are the indexes matched in fromJson: 0 is card_id and 1 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id",
        "amount")

    private val cardIdAdapter: JsonAdapter<CardId> =
        moshi.adapter(CardId::class.java, emptySet(), "cardId")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "amount")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("CreateAllocation").append(')')
        }

    override fun fromJson(reader: JsonReader): CreateAllocation {
        var cardId: CardId? = null
        var amount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so with two card_id entries the
                // last one wins.
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cardId", "card_id", reader)
                1 -> amount = floatAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is read, so an object holding only
        // amount fails here, naming cardId.
        return CreateAllocation(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateAllocation?) {
        // Output always writes card_id before amount, whatever order the input had.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
