/*
 * Reads and writes PhoneNumberId as a JSON object with one "uuid" key. The UUID value itself goes
 * to whatever adapter the supplied Moshi instance returns for UUID.
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class PhoneNumberIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberId>() {
    private val options: Options = Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "uuid")

    override fun fromJson(reader: JsonReader): PhoneNumberId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "uuid" and -1 for any other key, which is skipped together
            // with its value. A repeated "uuid" key overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A "uuid" key holding JSON null has already thrown above. A missing key throws here, only
        // after the whole object has been consumed.
        return PhoneNumberId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(PhoneNumberId)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PhoneNumberId").append(')')
    }
}
