/*
 * Reads and writes the envelope object whose only known key, cards, holds a list of Card values.
 * fromJson skips any other key, throws when cards is null or absent, and hands the list to
 * CardsResponse; toJson writes the single cards key back and rejects a null CardsResponse.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    private val cardsAdapter: JsonAdapter<List<Card>> =
        moshi.adapter<List<Card>>(Types.newParameterizedType(List::class.java,
            Card::class.java), emptySet(), "cards")

    override fun fromJson(reader: JsonReader): CardsResponse {
        var cards: List<Card>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, while a missing key is caught after endObject
                // by missingProperty; if cards appears twice the second list replaces the first.
                0 -> cards = cardsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cards", "cards", reader)
            }
        }
        reader.endObject()
        return CardsResponse(cards ?: throw Util.missingProperty("cards", "cards", reader))
    }

    override fun toJson(writer: JsonWriter, value: CardsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardsResponse)"
    }
}
