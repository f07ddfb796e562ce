/*
 * Converts TrustedContactResponse to and from an object whose only known key is trusted_contact.
 * fromJson skips other keys and passes the nested value to the TrustedContactOptOutStatus adapter,
 * so errors inside it, such as a missing user_id, come from that adapter. The key must be present
 * and non-null. toJson writes that one key and delegates the nested object to the same adapter.
 */
package com.velvomex.client.monolith.trustedcontacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [TrustedContactResponse]
 */
class TrustedContactResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrustedContactResponse>() {
    /**
     * With one entry, selectName yields only 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trusted_contact")

    /**
     * Fetched from moshi once, at construction, and reused for every read and write.
     */
    private val trustedContactOptOutStatusAdapter: JsonAdapter<TrustedContactOptOutStatus> =
        moshi.adapter(TrustedContactOptOutStatus::class.java, emptySet(), "trustedContactOptOutStatus")

    override fun fromJson(reader: JsonReader): TrustedContactResponse {
        var trustedContactOptOutStatus: TrustedContactOptOutStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trustedContactOptOutStatus = trustedContactOptOutStatusAdapter.fromJson(reader)
                    if (trustedContactOptOutStatus == null) {
                        throw Util.unexpectedNull("trustedContactOptOutStatus", "trusted_contact", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":1} skips status, leaves the field null and throws missingProperty for
        // trusted_contact.
        return TrustedContactResponse(
            trustedContactOptOutStatus = trustedContactOptOutStatus ?: throw Util.missingProperty("trustedContactOptOutStatus", "trusted_contact", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrustedContactResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trusted_contact")
        trustedContactOptOutStatusAdapter.toJson(writer, value_.trustedContactOptOutStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TrustedContactResponse").append(')')
    }
}
