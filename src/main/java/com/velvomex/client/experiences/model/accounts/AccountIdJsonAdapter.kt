/*
 * Converts an AccountId to and from a JSON object with one field, id, decoded by a UUID adapter
 * obtained from the Moshi instance passed in. fromJson reads the object, keeps id, skips other
 * names and builds the AccountId at the end. toJson writes the single id field back.
 */
package com.velvomex.client.experiences.model.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
class AccountIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): AccountId {
        var idValue: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws immediately. A repeated id name overwrites the earlier
                // value.
                0 -> idValue =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails when the object closes without an id. For example, {} throws, while
        // {"id":…,"other":0} succeeds because other is skipped.
        return AccountId(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(
        writer: JsonWriter,
        value: AccountId?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 31 equals the length of GeneratedJsonAdapter(AccountId): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("AccountId").append(')') }
}
