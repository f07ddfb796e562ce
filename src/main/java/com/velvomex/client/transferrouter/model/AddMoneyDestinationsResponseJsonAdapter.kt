/*
 * Unwraps and wraps an AddMoneyDestination inside a JSON object's "data" member, handing the inner
 * object to the AddMoneyDestination adapter from Moshi. The Kotlin property is data_ while the
 * wire name is data, so the Util error calls pass both names.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddMoneyDestinationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddMoneyDestinationsResponse>() {
    /**
     * The capacity of 50 is 21, plus 28 for "AddMoneyDestinationsResponse", plus 1.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AddMoneyDestinationsResponse").append(')') }
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    
    private val destinationAdapter: JsonAdapter<AddMoneyDestination> =
        moshi.adapter(AddMoneyDestination::class.java, emptySet(), "data")
    
    override fun fromJson(reader: JsonReader): AddMoneyDestinationsResponse {
        var data_: AddMoneyDestination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "data". A null data member throws here, while an absent one throws at
                // construction below.
                0 -> data_ = destinationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required check, so a missing-data error is reported only after
        // the whole object has been consumed.
        reader.endObject()
        val result = AddMoneyDestinationsResponse(
            data_ = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        return result
    }
    
    override fun toJson(writer: JsonWriter, value_: AddMoneyDestinationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        destinationAdapter.toJson(writer, value_.data_)
        writer.endObject()
    }
}
