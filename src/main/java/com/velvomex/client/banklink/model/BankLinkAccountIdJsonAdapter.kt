/*
 * Converts BankLinkAccountId to and from a JSON object with one "uuid" key, handing the value
 * itself to whatever UUID adapter the Moshi instance supplies. Reading skips unknown keys and
 * fails on a null or missing uuid; writing rejects a null object unless the adapter is wrapped
 * with nullSafe().
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class BankLinkAccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<BankLinkAccountId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")

    override fun toString(): String = "GeneratedJsonAdapter(" + "BankLinkAccountId" + ")"

    override fun fromJson(reader: JsonReader): BankLinkAccountId {
        var uuid: UUID? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, so index 0
            // means "uuid".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated uuid key overwrites the earlier value, so the last one wins.
                    uuid = this.uUIDAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
            }
        }

        reader.endObject()
        if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader)
        } else {
            return BankLinkAccountId(uuid)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BankLinkAccountId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("uuid")
            this.uUIDAdapter.toJson(writer, value_.uuid)
            writer.endObject()
        }
    }
}
