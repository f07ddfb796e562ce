/*
 * Converts Enrollment to and from a JSON object with the keys address and requestPhysicalCard.
 * Reading matches each key against options, hands the address to the Moshi adapter for Address and
 * the flag to the Boolean adapter, and builds the object only after the closing brace; writing
 * emits both keys in that order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes [Enrollment] (the account's creation and the enrollment's confirmation send it). */
class EnrollmentJsonAdapter(moshi: Moshi) : JsonAdapter<Enrollment>() {
    /**
     * The order here fixes the indices 0 and 1 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "requestPhysicalCard")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "requestPhysicalCard")

    override fun fromJson(reader: JsonReader): Enrollment {
        var address: Address? = null
        var requestPhysicalCard: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, while a missing key throws only at the end; a repeated
                // key overwrites the earlier value.
                0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                1 -> requestPhysicalCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestPhysicalCard", "requestPhysicalCard", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped with their value, so an extra field
                    // does not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Enrollment(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            requestPhysicalCard = requestPhysicalCard ?: throw Util.missingProperty("requestPhysicalCard", "requestPhysicalCard", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Enrollment?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("requestPhysicalCard")
        booleanAdapter.toJson(writer, value_.requestPhysicalCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Enrollment)"
}
