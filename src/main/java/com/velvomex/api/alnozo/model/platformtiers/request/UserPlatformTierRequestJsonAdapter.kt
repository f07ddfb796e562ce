/*
 * Converts UserPlatformTierRequest to and from a JSON object whose only key is "tier_type", and
 * passes the value to the PlatformTierType adapter obtained from Moshi in the constructor. When
 * reading, the loop stores the tier and skips unknown keys. After endObject, a missing key throws.
 * Writing always produces exactly one name/value pair.
 */
package com.velvomex.api.alnozo.model.platformtiers.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType

/**
 * ADAPTER FOR [UserPlatformTierRequest]
 */
class UserPlatformTierRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlatformTierRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tier_type")
    private val platformTierTypeAdapter = moshi.adapter<PlatformTierType>(PlatformTierType::class.java, emptySet(), "platformTierType")

    /**
     * The capacity 45 matches the output exactly: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("UserPlatformTierRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserPlatformTierRequest {
        var platformTierType: PlatformTierType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. An absent key is caught only after the
                // loop, by missingProperty.
                0 -> platformTierType = platformTierTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("platformTierType", "tier_type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPlatformTierRequest(
            platformTierType = platformTierType
                ?: throw Util.missingProperty("platformTierType", "tier_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPlatformTierRequest?) {
        // Null is rejected up front because the body below reads fields of value_. Callers that
        // need to write null must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tier_type")
        platformTierTypeAdapter.toJson(writer, value_.platformTierType)
        writer.endObject()
    }
}
