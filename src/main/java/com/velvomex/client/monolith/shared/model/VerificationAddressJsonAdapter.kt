/*
 * Converts VerificationAddress to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson gathers each known key into a local, skips unknown keys, then builds the object,
 * throwing if a required key is missing; toJson writes all seven keys in a fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationAddressJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAddress>() {
    /**
     * selectName returns positions in this list, so its order must match the when branches in
     * fromJson: index 6 is zipcode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary_number",
            "street_name",
            "street_predirection",
            "street_postdirection",
            "city_name",
            "state_abbreviation",
            "zipcode")

    /**
     * This one adapter serves all four non-null String properties, not only primaryNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "primaryNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "streetPredirection")

    /**
     * Locals start null so that, after the loop, null means the key never appeared; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VerificationAddress {
        var primaryNumber: String? = null
        var streetName: String? = null
        var streetPredirection: String? = null
        var streetPostdirection: String? = null
        var cityName: String? = null
        var stateAbbreviation: String? = null
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 without being consumed, which is why that branch skips the
            // name and then its value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, naming both the
                // Kotlin property and the JSON key.
                0 -> primaryNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryNumber", "primary_number",
                        reader)
                1 -> streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetName", "street_name", reader)
                2 -> streetPredirection = nullableStringAdapter.fromJson(reader)
                3 -> streetPostdirection = nullableStringAdapter.fromJson(reader)
                4 -> cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityName", "city_name", reader)
                5 -> stateAbbreviation = nullableStringAdapter.fromJson(reader)
                6 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipcode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the object throws here, after the whole object is read; for
        // example, input lacking only zipcode fails on zipCode.
        return VerificationAddress(
            primaryNumber = primaryNumber ?: throw Util.missingProperty("primaryNumber",
                    "primary_number", reader),
            streetName = streetName ?: throw Util.missingProperty("streetName", "street_name", reader),
            streetPredirection = streetPredirection,
            streetPostdirection = streetPostdirection,
            cityName = cityName ?: throw Util.missingProperty("cityName", "city_name", reader),
            stateAbbreviation = stateAbbreviation,
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipcode", reader)
        )
    }

    /**
     * Nullable properties go through nullableStringAdapter, so their nulls reach the writer
     * instead of being rejected.
     */
    override fun toJson(writer: JsonWriter, value_: VerificationAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary_number")
        stringAdapter.toJson(writer, value_.primaryNumber)
        writer.name("street_name")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("street_predirection")
        nullableStringAdapter.toJson(writer, value_.streetPredirection)
        writer.name("street_postdirection")
        nullableStringAdapter.toJson(writer, value_.streetPostdirection)
        writer.name("city_name")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("state_abbreviation")
        nullableStringAdapter.toJson(writer, value_.stateAbbreviation)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }

    /**
     * 41 is the exact result length: 21 for the prefix, 19 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VerificationAddress").append(')')
    }
}
