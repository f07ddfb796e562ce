/*
 * Converts TrustedContactRequest to and from a JSON object keyed opt_out, email, first_name and
 * last_name. fromJson reads the object in one pass, maps keys to indices through options and skips
 * unknown ones. Only opt_out is required: an explicit null is caught while reading, and absence is
 * caught after endObject. toJson emits all four names in options order.
 */
package com.velvomex.client.monolith.trustedcontacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [TrustedContactRequest]
 */
class TrustedContactRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrustedContactRequest>() {
    /**
     * Indices here are what selectName returns, so the when branches 0 to 3 must match this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("opt_out", "email", "first_name", "last_name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "optOut")

    /**
     * This one String adapter, though labelled email, also handles first_name and last_name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): TrustedContactRequest {
        var optOut: Boolean? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    optOut = booleanAdapter.fromJson(reader)
                    if (optOut == null) {
                        throw Util.unexpectedNull("optOut", "opt_out", reader)
                    }
                }
                // The three string fields accept null and absence alike; a repeated key overwrites
                // the earlier value.
                1 -> email = stringAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"opt_out":false} gives optOut false and three null strings, while {} throws
        // missingProperty for opt_out.
        return TrustedContactRequest(
            optOut = optOut ?: throw Util.missingProperty("optOut", "opt_out", reader),
            email = email,
            firstName = firstName,
            lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrustedContactRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opt_out")
        booleanAdapter.toJson(writer, value_.optOut)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TrustedContactRequest").append(')')
    }
}
