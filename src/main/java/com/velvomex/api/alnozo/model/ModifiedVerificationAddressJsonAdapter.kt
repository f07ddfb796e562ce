/*
 * Converts between ModifiedVerificationAddress and a JSON object with five string keys, for use
 * with Moshi. fromJson matches each key against options, stores the value in one of five locals,
 * then builds the object from them positionally. toJson writes the five keys back in the same
 * fixed order. Every field is nullable, so a missing key or a JSON null yields null, and no key is
 * required.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModifiedVerificationAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModifiedVerificationAddress>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these strings changes which local receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "street",
        "street2",
        "home_city",
        "home_state",
        "home_postal_code"
    )

    /**
     * One nullable String adapter serves all five fields, since none of them is required.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "street")

    override fun fromJson(reader: JsonReader): ModifiedVerificationAddress {
        var street: String? = null
        var street2: String? = null
        var homeCity: String? = null
        var homeState: String? = null
        // All locals start null, and a key that never appears leaves its local null in the result.
        var homePostalCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again each time, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> street = nullableStringAdapter.fromJson(reader)
                1 -> street2 = nullableStringAdapter.fromJson(reader)
                2 -> homeCity = nullableStringAdapter.fromJson(reader)
                3 -> homeState = nullableStringAdapter.fromJson(reader)
                4 -> homePostalCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options; skipping both the name and
                    // its value lets extra fields pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the order of options, so a reordered constructor would silently swap
        // fields.
        return ModifiedVerificationAddress(street, street2, homeCity, homeState, homePostalCode)
    }

    override fun toJson(writer: JsonWriter, value: ModifiedVerificationAddress?) {
        // Throws instead of writing null; callers that must emit a JSON null wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value.secondaryStreet)
        writer.name("home_city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("home_state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("home_postal_code")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModifiedVerificationAddress)"
}
