/*
 * Converts ProfileReopenRequest to and from a JSON object holding a single required user key. The
 * value of user goes through the ProfileRequestData adapter obtained from Moshi at construction.
 * Reading tolerates extra keys, and writing emits only user.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfileReopenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileReopenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * Resolved once in the constructor, so a Moshi with no adapter for ProfileRequestData fails
     * here rather than on first use.
     */
    private val profileRequestDataAdapter: JsonAdapter<ProfileRequestData> =
        moshi.adapter(ProfileRequestData::class.java, emptySet(), "user")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileReopenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileReopenRequest {
        reader.beginObject()
        var user: ProfileRequestData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for user throws at once rather than counting as absent.
                0 -> user = profileRequestDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If user never appeared, missingProperty throws, and no request is built.
        return ProfileReopenRequest(
            user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileReopenRequest?) {
        if (value_ == null) {
            // Null is rejected; nullSafe() would let it be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        profileRequestDataAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
