/*
 * Maps Address to and from a JSON object with six string members. The five required fields share
 * one non-null String adapter, while addressLine2 has its own nullable-typed adapter, which makes
 * it the only member that may be null or omitted. Reading collects values into locals, ignores
 * unknown members, and then enforces the required ones while building the Address. Writing emits
 * the six names in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * The capacity of 29 is 21, plus 7 for "Address", plus 1.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')') }
    private val options: JsonReader.Options =
        JsonReader.Options.of("addressLine1", "addressLine2", "city", "state", "postalCode",
        "country")
    
    /**
     * Shared by addressLine1, city, state, postalCode and country, all of which are non-null
     * Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "addressLine1")
    
    /**
     * Typed String? so that a JSON null for addressLine2 is kept as null rather than rejected.
     */
    private val addressLine2Adapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addressLine2")
    
    override fun fromJson(reader: JsonReader): Address {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required member fails at once through unexpectedNull,
                    // which names the field and the reader's path.
                    addressLine1 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addressLine1", "addressLine1", reader)
                }
                1 -> {
                    // An explicit null and a missing addressLine2 both end as null, and nothing
                    // checks the value later.
                    addressLine2 = addressLine2Adapter.fromJson(reader)
                }
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("city", "city", reader)
                }
                3 -> {
                    state = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                }
                4 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postalCode", "postalCode", reader)
                }
                5 -> {
                    country = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("country", "country", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"addressLine1":"a","city":"b"} fails at state, the first unset required
        // argument, with a missing-property error, even though postalCode and country are also
        // absent.
        val result = Address(
            addressLine1 = addressLine1 ?: throw
                Util.missingProperty("addressLine1", "addressLine1", reader),
            addressLine2 = addressLine2,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            postalCode = postalCode ?: throw
                Util.missingProperty("postalCode", "postalCode", reader),
            country = country ?: throw
                Util.missingProperty("country", "country", reader)
        )
        return result
    }
    
    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        // The name is written before the value whether or not addressLine2 is null; how a null
        // value appears depends on the writer's settings.
        addressLine2Adapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
