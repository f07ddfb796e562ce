/*
 * Reads and writes DirectDepositStatusResponse as a JSON object wrapping one nested depositStatus
 * object. The nested value is parsed and written by the DirectDepositStatus adapter, which is
 * looked up once at construction. fromJson here only handles the outer braces, skips unrelated
 * keys and insists that depositStatus is present and non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DirectDepositStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDepositStatusResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("depositStatus")
    private val depositStatusAdapter: JsonAdapter<DirectDepositStatus> =
            moshi.adapter<DirectDepositStatus>(DirectDepositStatus::class.java, emptySet(),
            "depositStatus")

    /**
     * 49 is 21 characters of "GeneratedJsonAdapter(", 27 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("DirectDepositStatusResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DirectDepositStatusResponse {
        reader.beginObject()
        var depositStatus: DirectDepositStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors inside the nested object come from the inner adapter; this check only
                // covers a null result.
                0 -> depositStatus = this.depositStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("depositStatus", "depositStatus", reader)
            }
        }
        reader.endObject()
        // The object is built only after endObject, so a missing key is reported once the whole
        // outer object has been read.
        return DirectDepositStatusResponse(
            depositStatus = depositStatus ?: throw Util.missingProperty("depositStatus", "depositStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDepositStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        writer.beginObject()
        writer.name("depositStatus")
        this.depositStatusAdapter.toJson(writer, value.depositStatus)
        writer.endObject()
    }
}
