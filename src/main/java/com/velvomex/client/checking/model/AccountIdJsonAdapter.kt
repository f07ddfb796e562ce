/*
 * Converts between AccountId and a JSON object with a single "uuid" field. fromJson walks the
 * object's names and hands the uuid value to the UUID adapter taken from Moshi at construction,
 * skipping any other name. It throws if uuid is null or absent. toJson writes the same one-field
 * object back.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AccountIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountId>() {
    /**
     * Index 0 in this list is what selectName returns for "uuid"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): AccountId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader,
                    )
                -1 -> {
                    // Extra fields such as {"uuid": ..., "label": "x"} are skipped with their
                    // values, so they do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A uuid that never appeared is still null here and fails with missingProperty, while an
        // explicit JSON null already failed above with unexpectedNull.
        return AccountId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
        writer: JsonWriter,
        value_: AccountId?,
    ) {
        // Null is rejected outright; callers that may hold a null AccountId must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountId)"
}
