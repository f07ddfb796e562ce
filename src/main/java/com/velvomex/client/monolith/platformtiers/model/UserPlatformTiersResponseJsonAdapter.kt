/*
 * Converts between JSON and UserPlatformTiersResponse, whose one field sits under the key
 * "user_platform_tier". A nested adapter that Moshi supplies for UserPlatformTier reads and writes
 * that field. Reading scans the object's keys, keeps the one it knows and skips the rest, while
 * writing emits only that key.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserPlatformTiersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPlatformTiersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_platform_tier")

    private val userPlatformTierAdapter: JsonAdapter<UserPlatformTier> =
        moshi.adapter(UserPlatformTier::class.java, emptySet(), "userPlatformTier")

    override fun fromJson(reader: JsonReader): UserPlatformTiersResponse {
        var userPlatformTier: UserPlatformTier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "user_platform_tier" and -1 for any other key, so in
            // {"user_platform_tier": {...}, "extra": 1} the "extra" name and its value are
            // skipped; if the key repeats, the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with a data exception rather than leaving the
                // field unset.
                0 -> userPlatformTier =
                    userPlatformTierAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userPlatformTier", "user_platform_tier", reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no matching key was read, missingProperty throws instead of a response being built.
        return UserPlatformTiersResponse(
            userPlatformTier = userPlatformTier ?: throw Util.missingProperty("userPlatformTier",
                "user_platform_tier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPlatformTiersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_platform_tier")
        userPlatformTierAdapter.toJson(writer, value_.userPlatformTier)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("UserPlatformTiersResponse").append(')')
        }
    }
}
