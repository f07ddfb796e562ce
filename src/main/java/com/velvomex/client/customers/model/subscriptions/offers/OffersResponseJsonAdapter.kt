/*
 * Converts an OffersResponse to and from a JSON object whose required offers key holds an array of
 * Offer objects. The list adapter is built from a parameterized List<Offer> type, so Moshi reads
 * each array element with the Offer adapter. This class only checks that the array is present and
 * not null.
 */
package com.velvomex.client.customers.model.subscriptions.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OffersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffersResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("offers")
    /**
     * Types.newParameterizedType keeps the element type, which a plain List class token would lose
     * to erasure.
     */
    private val offersAdapter: JsonAdapter<List<Offer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java),
            emptySet(), "offers")

    override fun fromJson(reader: JsonReader): OffersResponse {
        reader.beginObject()
        var offers: List<Offer>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offers = offersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offers", "offers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted as an empty list; only null or a missing key fails.
        return OffersResponse(offers ?: throw Util.missingProperty("offers", "offers", reader))
    }

    override fun toJson(writer: JsonWriter, value: OffersResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offers")
        offersAdapter.toJson(writer, value.offers)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("OffersResponse")
            .append(')').toString()
}
