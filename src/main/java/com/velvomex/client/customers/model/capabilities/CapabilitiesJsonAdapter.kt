/*
 * Maps Capabilities to and from a JSON object with one known member,
 * "capabilityToPayForSubscription", whose enum value is read and written by the adapter Moshi
 * provides for CapabilityToPayForSubscription. fromJson must find that member with a non-null
 * value or it throws JsonDataException; unknown members are skipped, and toJson always writes only
 * that one member.
 */
package com.velvomex.client.customers.model.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CapabilitiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Capabilities>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capabilityToPayForSubscription")
    private val capabilityAdapter: JsonAdapter<CapabilityToPayForSubscription> =
        moshi.adapter(CapabilityToPayForSubscription::class.java, emptySet(), "capabilityToPayForSubscription")

    override fun fromJson(reader: JsonReader): Capabilities {
        var capabilityToPayForSubscription: CapabilityToPayForSubscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // How an unrecognised enum string is treated depends on the enum adapter obtained
                // from Moshi, not on this code; only a JSON null is rejected here.
                0 -> capabilityToPayForSubscription = capabilityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("capabilityToPayForSubscription", "capabilityToPayForSubscription", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object was empty or held only unknown names, the variable is still null at this
        // point and missingProperty reports the absent member.
        return Capabilities(
            capabilityToPayForSubscription = capabilityToPayForSubscription ?: throw Util.missingProperty(
                "capabilityToPayForSubscription",
                "capabilityToPayForSubscription",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Capabilities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capabilityToPayForSubscription")
        capabilityAdapter.toJson(writer, value_.capabilityToPayForSubscription)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Capabilities").append(')') }
}
