/*
 * Converts ModifiedVerificationAddress to and from a JSON object with five string fields under the
 * keys street, street2, home_city, home_state and home_postal_code. toJson writes those keys in a
 * fixed order through one shared String adapter. fromJson accepts the keys in any order by
 * matching them against the options table, and it skips unknown keys. No key is required when
 * reading, so any absent key reaches the constructor as null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModifiedVerificationAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModifiedVerificationAddress>() {

    /**
     * Throws on a null value, whereas wrapping this adapter with nullSafe() writes JSON null
     * instead. The stringAdapter used below is ready here because property initializers run at
     * construction, even though they are declared further down.
     */
    override fun toJson(writer: JsonWriter, value_: ModifiedVerificationAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("street")
            stringAdapter.toJson(writer , value_.street)
            name("street2")
            stringAdapter.toJson(writer , value_.secondaryStreet)
            name("home_city")
            stringAdapter.toJson(writer , value_.city)
            name("home_state")
            stringAdapter.toJson(writer , value_.state)
            name("home_postal_code")
            stringAdapter.toJson(writer , value_.zipCode)
            endObject()
        }
    }

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson; for example home_city yields 2 and fills homeCity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "home_city", "home_state", "home_postal_code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "street")
    override fun fromJson(reader: JsonReader): ModifiedVerificationAddress {
        reader.beginObject()

        var street: String? = null
        var secondaryStreet: String? = null
        var homeCity: String? = null
        var homeState: String? = null
        var homePostalCode: String? = null

        while (reader.hasNext()) {
            // An unmatched key returns -1 and is skipped along with its value, so
            // {"home_city":"X","extra":1} sets only homeCity. A repeated key overwrites its
            // earlier value.
            when (reader.selectName(options)) {
                0 -> street = stringAdapter.fromJson(reader)
                1 -> secondaryStreet = stringAdapter.fromJson(reader)
                2 -> homeCity = stringAdapter.fromJson(reader)
                3 -> homeState = stringAdapter.fromJson(reader)
                4 -> homePostalCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ModifiedVerificationAddress(street, secondaryStreet, homeCity, homeState, homePostalCode)
    }


    override fun toString(): String {
        // The capacity 49 is the exact length of the result: 21 for the prefix, 27 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(49).append("GeneratedJsonAdapter(").append("ModifiedVerificationAddress").append(')').toString()
    }
}
