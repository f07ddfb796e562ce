/*
 * Converts UserPlatformTiersResponse to and from a JSON object whose "user_platform_tier" key
 * holds a UserPlatformTier. The nested value goes through an adapter from Moshi, and fromJson
 * accepts the object only if that key is present and non-null.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.UserPlatformTier

class UserPlatformTiersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlatformTiersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_platform_tier")
    private val userPlatformTierAdapter: JsonAdapter<UserPlatformTier> =
            moshi.adapter(UserPlatformTier::class.java, emptySet(), "userPlatformTier")

    override fun fromJson(reader: JsonReader): UserPlatformTiersResponse {
        // Holds the parsed value across loop iterations; for a duplicated key the last value is
        // kept.
        var userPlatformTier: UserPlatformTier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"user_platform_tier": null} throws here, while {} passes the loop
                    // and throws at the missing-property check below.
                    userPlatformTier = userPlatformTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPlatformTier", "user_platform_tier", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPlatformTiersResponse(
                userPlatformTier = userPlatformTier ?: throw Util.missingProperty("userPlatformTier", "user_platform_tier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPlatformTiersResponse?) {
        // A null argument throws; wrap the adapter in nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_platform_tier")
        userPlatformTierAdapter.toJson(writer, value_.userPlatformTier)
        writer.endObject()
    }

    /**
     * 47 is 21 for "GeneratedJsonAdapter(", 25 for "UserPlatformTiersResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserPlatformTiersResponse").append(')')
    }
}
