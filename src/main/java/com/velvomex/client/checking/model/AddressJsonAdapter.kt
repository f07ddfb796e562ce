/*
 * Reads and writes Address JSON with four required string keys and one optional key, addressLine2.
 * The four required fields share one String delegate. addressLine2 has its own delegate and skips
 * the null checks, so it is the only field that can be null or absent. Values are gathered in any
 * key order, and the Address is built after the object closes.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * This order fixes the indexes 0 to 4 used by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2",
    "city", "state", "postalCode")

    /**
     * This delegate serves addressLine1, city, state and postalCode, even though it was requested
     * under the addressLine1 name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "addressLine1")

    private val addressLine2Adapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "addressLine2")

    public override fun fromJson(reader: JsonReader): Address {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addressLine1", "addressLine1", reader)
                // There is no null check here: an explicit null stores null, and a later duplicate
                // key can replace an earlier value with null.
                1 -> addressLine2 = addressLine2Adapter.fromJson(reader)
                2 -> city = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("city", "city", reader)
                3 -> state = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postalCode", "postalCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields missing from the input throw missingProperty here, while addressLine2
        // passes through unchanged. Example: an object with only addressLine1, city, state and
        // postalCode builds an Address whose addressLine2 is null.
        return Address(
                addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1",
                        reader),
                addressLine2 = addressLine2,
                city = city ?: throw Util.missingProperty("city", "city", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        // addressLine2 is named unconditionally, and its value, null included, is passed to its
        // own delegate.
        writer.name("addressLine2")
        addressLine2Adapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Address").append(')')
        }
}
