/*
 * Reads and writes the single-key wrapper object whose data value holds a CardDetails, passing
 * that value to the CardDetails adapter obtained from Moshi.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardDetailsResponse>() {
    /**
     * Only data is recognised; every other key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val cardDetailsAdapter: JsonAdapter<CardDetails> = moshi.adapter(CardDetails::class.java,
            emptySet(), "data")

    /**
     * Capacity 41 is the length of GeneratedJsonAdapter(CardDetailsResponse): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CardDetailsResponse").append(')') }

    override fun fromJson(reader: JsonReader): CardDetailsResponse {
        var data: CardDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the property data_ and the JSON key data; an explicit null
                // fails here, an absent key after endObject.
                0 -> data = cardDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardDetailsResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writes exactly one key; a null response throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CardDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        cardDetailsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
