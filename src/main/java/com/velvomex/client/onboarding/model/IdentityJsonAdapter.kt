/*
 * Converts Identity to and from a JSON object with snake_case keys. One string adapter serves all
 * three optional text fields, and one boolean adapter serves has_ssn. Reading collects values in
 * locals and builds the instance after the closing brace. The text fields may be absent or null
 * and then stay null, while has_ssn must be present and non-null. Writing emits all four keys in a
 * fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {

    /**
     * Order matters: selectName returns these positions, and the when branches 0 to 3 depend on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "citizenship_country", "address", "has_ssn")

    /**
     * Shared by firstName, citizenshipCountry and address, so none of those branches rejects a
     * null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasSsn")

    override fun toString(): String {
        // 30 = 21 + 8 + 1.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Identity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Identity {
        reader.beginObject()
        var firstName: String? = null
        var citizenshipCountry: String? = null
        var address: String? = null
        var hasSsn: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // firstName
                0 -> {
                    // Unlike has_ssn, there is no null check here, so a null result is stored as
                    // is.
                    firstName = stringAdapter.fromJson(reader)
                }
                // citizenshipCountry
                1 -> {
                    citizenshipCountry = stringAdapter.fromJson(reader)
                }
                // address
                2 -> {
                    address = stringAdapter.fromJson(reader)
                }
                // hasSsn
                3 -> {
                    hasSsn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSsn", "has_ssn", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"has_ssn": true} yields Identity(null, null, null, true), while {"first_name":
        // "A"} throws for the missing has_ssn.
        return Identity(firstName,
            citizenshipCountry,
            address,
            hasSsn ?: throw Util.missingProperty("hasSsn", "has_ssn", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Identity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("citizenship_country")
        stringAdapter.toJson(writer, value_.citizenshipCountry)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("has_ssn")
        booleanAdapter.toJson(writer, value_.hasSsn)
        writer.endObject()
    }
}
