/*
 * Parses and writes an Offer, a JSON object whose required type key holds an OfferType decoded by
 * the enum adapter supplied by Moshi. Any OfferType conversion rules, including how unrecognised
 * strings are treated, live in that delegated adapter rather than here.
 */
package com.velvomex.client.customers.model.subscriptions.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val typeAdapter: JsonAdapter<OfferType> =
        moshi.adapter(OfferType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Offer {
        reader.beginObject()
        var type: OfferType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"type":null} throws unexpectedNull here, while {} ends the loop
                // with type still null and throws missingProperty.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Offer(type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: Offer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 27 is 21 prefix characters, plus 5 for Offer, plus 1 for the parenthesis.
        val s = StringBuilder(27).append("GeneratedJsonAdapter(").append("Offer").append(')')
            .toString()
        return s
    }
}
