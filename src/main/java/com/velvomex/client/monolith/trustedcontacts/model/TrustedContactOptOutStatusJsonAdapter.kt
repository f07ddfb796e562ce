/*
 * Converts TrustedContactOptOutStatus to and from a JSON object keyed user_id, id and
 * opted_out_at. fromJson makes one pass over the object, maps each key to an index through
 * options, reads values with the Long and String adapters and skips unknown keys; required fields
 * are checked only after endObject. toJson emits the three names in the order options lists them.
 */
package com.velvomex.client.monolith.trustedcontacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [TrustedContactOptOutStatus]
 */
class TrustedContactOptOutStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrustedContactOptOutStatus>() {
    /**
     * selectName returns positions in this list, so the 0, 1 and 2 branches in fromJson must
     * follow this order; -1 means an unlisted name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "id", "opted_out_at")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "trustedUserId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "optOutAt")

    override fun fromJson(reader: JsonReader): TrustedContactOptOutStatus {
        var trustedUserId: Long? = null
        var id: Long? = null
        var optOutAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trustedUserId = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once with unexpectedNull
                    // instead of missingProperty.
                    if (trustedUserId == null) {
                        throw Util.unexpectedNull("trustedUserId", "user_id", reader)
                    }
                }
                1 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // opted_out_at may be null, so it has no check; a repeated key simply overwrites
                // the earlier value.
                2 -> optOutAt = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5} ends the loop with trustedUserId still null, so missingProperty is
        // thrown for user_id.
        return TrustedContactOptOutStatus(
            trustedUserId = trustedUserId ?: throw Util.missingProperty("trustedUserId", "user_id", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            optOutAt = optOutAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrustedContactOptOutStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value_.trustedUserId)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("opted_out_at")
        stringAdapter.toJson(writer, value_.optOutAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TrustedContactOptOutStatus").append(')')
    }
}
