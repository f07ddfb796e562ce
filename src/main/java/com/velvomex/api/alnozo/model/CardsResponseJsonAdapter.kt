/*
 * Reads and writes a CardsResponse as a JSON object whose cards key is required and may not be
 * null. The list delegate hands each element to whatever Card adapter Moshi resolves for that
 * element type.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    private val listOfCardAdapter: JsonAdapter<List<Card>> = moshi.adapter<List<Card>>(Types.newParameterizedType(
            List::class.java, Card::class.java), emptySet(), "cards")

    override fun fromJson(reader: JsonReader): CardsResponse {
        var cards: List<Card>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is cards, the only key in options. Any other key returns -1 and is skipped
            // with skipName and skipValue, as in the Card adapter.
            when (reader.selectName(options)) {
            0 -> {
                cards = listOfCardAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("cards", "cards", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For {} this throws missingProperty, while "cards": null has already thrown
        // unexpectedNull above. An empty array gives an empty list.
        return CardsResponse(cards ?:
                throw Util.missingProperty("cards", "cards", reader))
    }

    /**
     * Always writes the cards key, even when the list is empty; a null CardsResponse is refused
     * unless wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CardsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        listOfCardAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CardsResponse").append(')')
    }
}
