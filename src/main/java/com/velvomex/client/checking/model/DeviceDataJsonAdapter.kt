/*
 * Reads and writes DeviceData as a JSON object with two string keys. The constructor resolves a
 * key table and one String adapter once. fromJson collects both values into locals while scanning
 * keys in any order, then builds the object after the closing brace. toJson writes the keys in a
 * fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DeviceDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceData>() {
    /**
     * selectName returns an index into this list, so the 0 and 1 branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clientWalletId", "clientDeviceId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "clientWalletId")

    /**
     * 32 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 10 of
     * DeviceData and the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("DeviceData").append(')')
        }

    override fun fromJson(reader: JsonReader): DeviceData {
        reader.beginObject()
        var clientWalletId: String? = null
        var clientDeviceId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either key fails here, and a repeated key overwrites
                // the value read earlier.
                0 -> clientWalletId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientWalletId", "clientWalletId",
                        reader)
                1 -> clientDeviceId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientDeviceId", "clientDeviceId", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported as a missing property
        // rather than as an unexpected null.
        return DeviceData(
            clientWalletId = clientWalletId ?: throw Util.missingProperty("clientWalletId", "clientWalletId",
                reader),
            clientDeviceId = clientDeviceId ?: throw Util.missingProperty("clientDeviceId", "clientDeviceId",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        writer.beginObject()
        writer.name("clientWalletId")
        this.stringAdapter.toJson(writer, value.clientWalletId)
        writer.name("clientDeviceId")
        this.stringAdapter.toJson(writer, value.clientDeviceId)
        writer.endObject()
    }
}
