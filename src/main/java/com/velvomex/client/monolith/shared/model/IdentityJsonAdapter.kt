/*
 * Maps Identity to and from a JSON object with the snake_case keys first_name,
 * citizenship_country, address and has_ssn. The three optional strings share one nullable string
 * adapter. has_ssn goes through the primitive boolean adapter and is the only field whose absence
 * or null makes fromJson fail.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "NestedLambdaShadowedImplicitParameter")
class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "citizenship_country", "address", "has_ssn")
    /**
     * One instance serves firstName, citizenshipCountry and address, even though it was requested
     * under the name firstName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasSsn")

    override fun fromJson(reader: JsonReader): Identity {
        reader.beginObject()
        // Optional strings start as null and stay null when their key is missing. For example,
        // {"has_ssn": true} yields an Identity with three null strings and hasSsn true.
        var firstName: String? = null
        var citizenshipCountry: String? = null
        var address: String? = null
        var hasSsn: Boolean? = null
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> citizenshipCountry = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                3 -> hasSsn = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasSsn", "has_ssn", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // hasSsn is checked only here, after endObject, because its key may appear anywhere in the
        // object.
        return Identity(
            firstName = firstName,
            citizenshipCountry = citizenshipCountry,
            address = address,
            hasSsn = hasSsn ?: throw Util.missingProperty("hasSsn", "has_ssn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Identity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("first_name")
        // Null strings are passed straight to the writer rather than skipped.
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("citizenship_country")
        nullableStringAdapter.toJson(writer, value.citizenshipCountry)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("has_ssn")
        booleanAdapter.toJson(writer, value.hasSsn)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Identity").append(')')
    }
}
