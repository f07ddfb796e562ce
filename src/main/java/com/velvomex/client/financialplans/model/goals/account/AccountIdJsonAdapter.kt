/*
 * Reads and writes AccountId as a JSON object with the single key uuid, passing the value to the
 * Moshi adapter for UUID. fromJson walks every key, keeps only uuid, and throws if uuid is null or
 * never appears. toJson always writes the object wrapper, so an id is serialized as an object
 * holding uuid, not as a bare value.
 */
package com.velvomex.client.financialplans.model.goals.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AccountIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): AccountId {
        reader.beginObject()
        var uuid: UUID? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped. If uuid appears more than once, the last
            // value wins.
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with uuid still null means the key was absent, so missingProperty throws
        // instead of building an id without a uuid.
        return AccountId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountId?) {
        // Null input is refused here. Callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(31).append("GeneratedJsonAdapter(").append("AccountId").append(')').toString()
}
