/*
 * Reads and writes a TickerResponse whose only JSON key is card, handing the nested object to a
 * Card adapter taken from Moshi at construction. fromJson skips every other key, so extra fields
 * in the response are ignored, and it fails unless card is present and non-null. toJson refuses a
 * null TickerResponse.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TickerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TickerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("card")

    private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java,
        emptySet(), "card")

    /**
     * Capacity 36 matches GeneratedJsonAdapter(TickerResponse): 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TickerResponse").append(')') }

    override fun fromJson(reader: JsonReader): TickerResponse {
        var card: Card? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> card = cardAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("card", "card", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input without card, such as an empty object {}, the loop ends with card still null,
        // and this throws a missing-property error that names card.
        return TickerResponse(
            card = card ?: throw Util.missingProperty("card", "card", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TickerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.endObject()
    }
}
