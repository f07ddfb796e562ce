/*
 * Converts AccountId to and from a JSON object with a single "uuid" member, handing the value
 * itself to the UUID adapter that the supplied Moshi instance provides. fromJson reads the member
 * into a local and builds the object only after endObject, so an absent uuid and an explicit-null
 * uuid both end in an exception.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<AccountId>() {
    /**
     * The capacity of 31 equals the label's length: 21 characters for "GeneratedJsonAdapter(", 9
     * for "AccountId" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AccountId").append(')') }
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")
    
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "uuid")
    
    override fun fromJson(reader: JsonReader): AccountId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches "uuid", the only option. A JSON null here throws at once instead
                // of leaving the local null.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("uuid", "uuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AccountId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
        return result
    }
    
    override fun toJson(writer: JsonWriter, value_: AccountId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
