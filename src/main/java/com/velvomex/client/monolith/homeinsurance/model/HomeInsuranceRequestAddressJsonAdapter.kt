/*
 * Converts HomeInsuranceRequestAddress to and from a JSON object of six string fields. fromJson
 * collects each recognised key into a nullable local and skips unknown keys. It constructs the
 * address only after the whole object is consumed, so the key order in the input does not matter.
 * A single String adapter handles all six fields in both directions.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeInsuranceRequestAddressJsonAdapter(moshi: Moshi) : JsonAdapter<HomeInsuranceRequestAddress>() {
    /**
     * Indexes 0 to 5 follow this order and drive the when in fromJson. On the wire, postalCode
     * keeps its camelCase spelling while street_number uses snake case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street_number",
        "street", "unit", "city", "state", "postalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "streetNumber")

    override fun fromJson(reader: JsonReader): HomeInsuranceRequestAddress {
        var streetNumber: String? = null
        var street: String? = null
        var unit: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"city":"X","zip":"1"} gives index 3 for city and -1 for zip, which is
            // skipped. Construction then fails because street_number is absent.
            when (reader.selectName(options)) {
                // An empty string is accepted. Only JSON null is rejected, and the error names
                // streetNumber and street_number.
                0 -> streetNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streetNumber", "street_number", reader)

                1 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                    "street", reader)

                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                    "unit", reader)

                3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                    "city", reader)

                4 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)

                5 -> postalCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("postalCode", "postalCode", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so when several keys are missing the error
        // names the first one, streetNumber.
        return HomeInsuranceRequestAddress(
            streetNumber = streetNumber ?: throw Util.missingProperty("streetNumber",
                "street_number", reader),
            street = street ?: throw Util.missingProperty("street", "street", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                reader)
        )
    }

    /**
     * The output order is fixed and matches options. Every field is always written, since none of
     * them is nullable.
     */
    override fun toJson(writer: JsonWriter, value: HomeInsuranceRequestAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street_number")
        stringAdapter.toJson(writer, value.streetNumber)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    /**
     * 49 = 21 + 27 + 1, the exact number of characters in the label.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceRequestAddress").append(')')
    }
}
