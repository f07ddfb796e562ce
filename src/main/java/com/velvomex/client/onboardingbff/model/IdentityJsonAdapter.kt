/*
 * Reads and writes Identity as a JSON object whose three string keys are optional and whose hasSsn
 * boolean is required. One String adapter from Moshi serves firstName, citizenshipCountry and
 * address, and a separate Boolean adapter serves hasSsn. fromJson fills nullable locals while
 * walking the keys, skipping unknown ones, and checks hasSsn after the object closes; toJson
 * writes all four keys in a fixed order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Identity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "citizenshipCountry", "address", "hasSsn")

    /**
     * Typed nullable and read with no null check after it, so a null it returns for any of the
     * three string keys is kept as is.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasSsn",
        )

    override fun fromJson(reader: JsonReader): Identity {
        reader.beginObject()
        var firstName: String? = null
        var citizenshipCountry: String? = null
        var address: String? = null
        // hasSsn has no default: {"firstName":"a"} ends in missingProperty for hasSsn.
        var hasSsn: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> citizenshipCountry = stringAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                3 ->
                    hasSsn =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasSsn",
                            "hasSsn",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent string keys simply stay null; only hasSsn can make this step throw.
        return Identity(
            firstName = firstName,
            citizenshipCountry = citizenshipCountry,
            address = address,
            hasSsn = hasSsn ?: throw Util.missingProperty("hasSsn", "hasSsn", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Identity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("citizenshipCountry")
        stringAdapter.toJson(writer, value_.citizenshipCountry)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("hasSsn")
        booleanAdapter.toJson(writer, value_.hasSsn)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Identity").append(')')
        }
}
