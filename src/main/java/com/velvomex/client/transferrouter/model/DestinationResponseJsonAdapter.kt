/*
 * Reads and writes DestinationResponse as a JSON object with a required destinations array and an
 * optional additionalDescription string. fromJson skips unknown keys. It rejects a null
 * destinations value as soon as it is read, and a missing one after the object closes. toJson
 * always writes both keys.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DestinationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationResponse>() {
    /**
     * Index 0 is destinations and 1 is additionalDescription, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destinations", "additionalDescription")

    /**
     * Each element is decoded by Moshi's adapter for Destination, so one element that fails makes
     * the whole response fail.
     */
    private val destinationsAdapter: JsonAdapter<List<Destination>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Destination::class.java), emptySet(),
            "destinations")

    private val additionalDescriptionAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "additionalDescription")

    /**
     * 41 is the exact length: 21 prefix characters, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DestinationResponse").append(')') }

    override fun fromJson(reader: JsonReader): DestinationResponse {
        var destinations: List<Destination>? = null
        var additionalDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty JSON array gives an empty list and passes the null check; only JSON
                    // null fails.
                    destinations = destinationsAdapter.fromJson(reader)
                    if (destinations == null) {
                        throw Util.unexpectedNull("destinations", "destinations", reader)
                    }
                }
                // A null or absent value leaves additionalDescription null without error.
                1 -> additionalDescription = additionalDescriptionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (destinations == null) {
            throw Util.missingProperty("destinations", "destinations", reader)
        }
        return DestinationResponse(
            destinations = destinations,
            additionalDescription = additionalDescription
        )
    }

    /**
     * A null response throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: DestinationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinations")
        destinationsAdapter.toJson(writer, value_.destinations)
        writer.name("additionalDescription")
        additionalDescriptionAdapter.toJson(writer, value_.additionalDescription)
        writer.endObject()
    }
}
