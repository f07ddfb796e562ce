/*
 * Reads and writes Address as a JSON object of five string keys, four of them required and
 * addressLine2 optional. Moshi supplies two String adapters at construction: one typed non-null
 * for the required keys and one typed nullable for addressLine2. fromJson collects each key into a
 * nullable local in whatever order the keys arrive, then checks the required ones once the object
 * is closed; toJson writes all five keys in a fixed order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("addressLine1", "addressLine2", "city", "state", "postalCode")

    /**
     * Shared by addressLine1, city, state and postalCode; the name given to Moshi is only
     * addressLine1.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "addressLine1",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "addressLine2",
        )

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        // Locals start null so a key never seen can be told apart from one that was read; a
        // repeated key keeps its last value.
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns the key's index in options, so "city" gives 2 and a key not
                // listed gives -1.
                0 ->
                    addressLine1 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "addressLine1",
                                "addressLine1",
                                reader,
                            )

                // Only addressLine2 may be null or missing without an error.
                1 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                2 ->
                    city =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "city",
                            "city",
                            reader,
                        )

                3 ->
                    state =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "state",
                            "state",
                            reader,
                        )

                4 ->
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode",
                        "postalCode",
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
        // Required values are checked in argument order, so an object missing both city and state
        // reports city.
        return Address(
            addressLine1 = addressLine1 ?: throw Util.missingProperty(
                "addressLine1",
                "addressLine1",
                reader,
            ),
            addressLine2 = addressLine2,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            postalCode = postalCode
                ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Address?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Address").append(')')
        }
}
