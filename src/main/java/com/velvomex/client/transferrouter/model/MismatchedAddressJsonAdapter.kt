/*
 * Converts a MismatchedAddress to and from a JSON object with the required keys "type" and
 * "address". The enum and Address values are each delegated to adapters fetched from Moshi once,
 * in the constructor. Keys may arrive in any order, and unknown keys are skipped. A missing or
 * null value throws a JsonDataException, and writing always emits "type" and then "address".
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MismatchedAddressJsonAdapter(moshi: Moshi) : JsonAdapter<MismatchedAddress>() {
    /**
     * Positions map to selectName results: 0 for "type", 1 for "address", and -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type","address")

    private val typeAdapter: JsonAdapter<MismatchedAddressType> =
        moshi.adapter(MismatchedAddressType::class.java, emptySet(), "type")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
        "address")

    public override fun fromJson(reader: JsonReader): MismatchedAddress {
        reader.beginObject()
        var type: MismatchedAddressType? = null
        var address: Address? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // This case catches only an explicit JSON null. An unrecognised enum string is
                    // handled by the type adapter itself.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    address = addressAdapter.fromJson(reader)
                    // An explicit null for "address" is rejected here, before the remaining keys
                    // are read.
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                -1 -> {
                    // Consuming the unknown name and its value together keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject. If both are absent, "type" is reported
        // first because it is evaluated first.
        return MismatchedAddress(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MismatchedAddress?) {
        // Requires a non-null value; nullSafe() is the route to writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    /**
     * 39 is 21 + 17 characters for MismatchedAddress + 1, the exact label length.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MismatchedAddress").append(')')
    }
}
