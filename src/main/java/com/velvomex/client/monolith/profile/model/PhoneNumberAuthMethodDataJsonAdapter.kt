/*
 * Reads and writes PhoneNumberAuthMethodData as a JSON object with one required via field. The
 * enum itself is handled by the PhoneNumberAuthMethod adapter taken from the Moshi passed in.
 * fromJson walks the object's names, skips any it doesn't know and throws if via is null or
 * absent. toJson rejects a null value and writes only via.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PhoneNumberAuthMethodDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumberAuthMethodData>() {
    /**
     * selectName returns 0 for via, the only entry, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("via")

    private val phoneNumberAuthMethodAdapter: JsonAdapter<PhoneNumberAuthMethod> =
        moshi.adapter(PhoneNumberAuthMethod::class.java, emptySet(), "via")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PhoneNumberAuthMethodData").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneNumberAuthMethodData {
        reader.beginObject()
        var via: PhoneNumberAuthMethod? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> via = phoneNumberAuthMethodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("via", "via", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated via key keeps the last value. An object without via throws here, after its
        // closing brace has been read.
        return PhoneNumberAuthMethodData(
            via ?: throw Util.missingProperty("via", "via", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberAuthMethodData?) {
        if (value_ == null) {
            // Null is refused; wrapping the adapter with nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("via")
        phoneNumberAuthMethodAdapter.toJson(writer, value_.via)
        writer.endObject()
    }
}
