/*
 * Moshi adapter that converts Address to and from a JSON object. Reading loops over the keys and
 * routes each one, by its index in options, to a local variable. Address is built after the object
 * closes. Writing always emits all five keys in a fixed order.
 */
package com.velvomex.api.profile.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

    /**
     * Index order here must match the when branches in fromJson, from 0 for street through 4 for
     * postalCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "city", "state", "postalCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "street")
    /**
     * Used only for street2, whose value may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "street2")

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        var street: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                        reader.skipValue() }
                0 -> { street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader) }
                // There is no null check here, so an explicit null and a missing key both leave
                // street2 null.
                1 -> { street2 = nullableStringAdapter.fromJson(reader) }
                2 -> { city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader) }
                3 -> { state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader) }
                4 -> { postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader) }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so key order in the input does not
        // matter. The first missing field, in parameter order, is the one reported.
        return Address(street ?: throw Util.missingProperty("street", "street", reader),
            street2,
            city ?: throw Util.missingProperty("city", "city", reader),
            state ?: throw Util.missingProperty("state", "state", reader),
            postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street2")
        // A null street2 is still passed to the writer, which writes or omits it according to its
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 29: a 21-character prefix, 7 for Address and 1 for the closing
        // parenthesis.
        return buildString(29) { append("GeneratedJsonAdapter(").append("Address").append(')') }
    }
}
