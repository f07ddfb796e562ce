/*
 * Reads and writes DirectDepositStatus as a JSON object with a required boolean active and an
 * optional latestTransaction object. Both value adapters come from the Moshi instance at
 * construction. fromJson gathers values as keys arrive and then enforces only active. toJson
 * writes both keys, writing latestTransaction even when it is null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DirectDepositStatusJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDepositStatus>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "latestTransaction")
    /**
     * The primitive boolean type is requested, and the non-null assertion holds because Boolean
     * always has a Java primitive type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "active")
    private val latestTransactionAdapter: JsonAdapter<DirectDepositTransaction?> =
            moshi.adapter<DirectDepositTransaction?>(DirectDepositTransaction::class.java, emptySet(),
            "latestTransaction")

    /**
     * 41 is 21 for "GeneratedJsonAdapter(", 19 for DirectDepositStatus and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DirectDepositStatus").append(')')
        }

    override fun fromJson(reader: JsonReader): DirectDepositStatus {
        reader.beginObject()
        var active: Boolean? = null
        var latestTransaction: DirectDepositTransaction? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> active = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                // There is no null check here: whatever the adapter returns, null included, is
                // kept, and an absent key also leaves latestTransaction null.
                1 -> latestTransaction =
                        this.latestTransactionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DirectDepositStatus(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            latestTransaction = latestTransaction
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDepositStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        writer.beginObject()
        writer.name("active")
        this.booleanAdapter.toJson(writer, value.active)
        writer.name("latestTransaction")
        this.latestTransactionAdapter.toJson(writer, value.latestTransaction)
        writer.endObject()
    }
}
