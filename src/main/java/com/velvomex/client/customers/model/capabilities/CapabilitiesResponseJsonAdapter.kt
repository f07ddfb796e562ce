/*
 * Converts CapabilitiesResponse to and from a JSON wrapper object whose "capabilities" member
 * holds a nested Capabilities object. Reading and writing the inner object are handed to the
 * Capabilities adapter obtained from Moshi, so a payload is processed as the outer object, then
 * Capabilities, then the enum value inside it.
 */
package com.velvomex.client.customers.model.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CapabilitiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CapabilitiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

    private val capabilitiesAdapter: JsonAdapter<Capabilities> =
        moshi.adapter(Capabilities::class.java, emptySet(), "capabilities")

    override fun fromJson(reader: JsonReader): CapabilitiesResponse {
        var capabilities: Capabilities? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any exception thrown by the nested adapter propagates unchanged; only a literal null
            // for "capabilities" is turned into the unexpectedNull error here.
            when (reader.selectName(options)) {
                0 -> capabilities = capabilitiesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CapabilitiesResponse(
            capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CapabilitiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capabilities")
        capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }

    /**
     * Capacity 42 is the length of "GeneratedJsonAdapter(CapabilitiesResponse)": 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CapabilitiesResponse").append(')') }
}
