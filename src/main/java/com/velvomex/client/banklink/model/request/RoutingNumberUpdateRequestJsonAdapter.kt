/*
 * Converts RoutingNumberUpdateRequest to and from a JSON object keyed by routingNumberDetails,
 * reusing the RoutingNumberDetails adapter that Moshi supplies at construction. Reading loops over
 * the object's names, stores the matching value, skips the others and then requires the value once
 * the object ends. Writing emits that single key.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.RoutingNumberDetails

class RoutingNumberUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoutingNumberUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routingNumberDetails")

    private val routingNumberDetailsAdapter: JsonAdapter<RoutingNumberDetails> =
        moshi.adapter(RoutingNumberDetails::class.java, emptySet(), "routingNumberDetails")

    /**
     * 48 is exact: 21 prefix characters, 26 for RoutingNumberUpdateRequest and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RoutingNumberUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RoutingNumberUpdateRequest {
        var routingNumberDetails: RoutingNumberDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull right away rather than leaving the slot
                // empty.
                0 -> routingNumberDetails = routingNumberDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("routingNumberDetails", "routingNumberDetails", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject. If the key never appeared, missingProperty throws.
        return RoutingNumberUpdateRequest(
                routingNumberDetails = routingNumberDetails
                        ?: throw Util.missingProperty("routingNumberDetails", "routingNumberDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoutingNumberUpdateRequest?) {
        // A null argument throws. nullSafe() is the way to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routingNumberDetails")
        routingNumberDetailsAdapter.toJson(writer, value_.routingNumberDetails)
        writer.endObject()
    }
}
