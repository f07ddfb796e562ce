/*
 * Reads and writes DirectDepositHomeResponse as a JSON object holding a single atomicVariant key.
 * The constructor resolves the enum adapter once from the given Moshi instance, so that adapter
 * decides how strings map to DirectDepositAtomicVariant values. fromJson skips every other key and
 * requires this one, and toJson always writes it.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DirectDepositHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDepositHomeResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("atomicVariant")
    private val atomicVariantAdapter: JsonAdapter<DirectDepositAtomicVariant> =
            moshi.adapter<DirectDepositAtomicVariant>(DirectDepositAtomicVariant::class.java,
            emptySet(), "atomicVariant")

    /**
     * 47 equals 21 characters of "GeneratedJsonAdapter(", 25 of the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DirectDepositHomeResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DirectDepositHomeResponse {
        reader.beginObject()
        var atomicVariant: DirectDepositAtomicVariant? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result is rejected here, while an absent key is rejected only after
                // endObject.
                0 -> atomicVariant = this.atomicVariantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("atomicVariant", "atomicVariant",
                        reader)
            }
        }
        reader.endObject()
        return DirectDepositHomeResponse(
            atomicVariant = atomicVariant ?: throw Util.missingProperty("atomicVariant", "atomicVariant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDepositHomeResponse?) {
        if (value == null) {
            // Writing a nullable value needs the nullSafe wrapper; a bare null stops here before
            // anything is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        writer.beginObject()
        writer.name("atomicVariant")
        this.atomicVariantAdapter.toJson(writer, value.atomicVariant)
        writer.endObject()
    }
}
