/*
 * Maps a TransactionId to a JSON object of the form {"uuid": ...} and back. The UUID value itself
 * is handled by whatever adapter the Moshi instance provides for java.util.UUID.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class TransactionIdJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): TransactionId? {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null uuid throws here and any other key is skipped, so both {"uuid":null} and
                // {} fail, with unexpectedNull and missingProperty respectively.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionId(uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader))
    }

    /**
     * Writes only the uuid key, and throws on a null TransactionId instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionId)"
}
