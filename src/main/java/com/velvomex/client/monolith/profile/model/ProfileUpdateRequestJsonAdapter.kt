/*
 * Reads and writes ProfileUpdateRequest as a JSON object whose one required key, profile, holds
 * ProfileRequestData through the adapter Moshi supplies for that type. fromJson skips unknown keys
 * and keeps the last profile value. It throws when the key is absent or null, and toJson writes
 * that single key.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileUpdateRequest>() {

    private val options = JsonReader.Options.of("profile")

    private val profileAdapter =
        moshi.adapter<ProfileRequestData>(ProfileRequestData::class.java, emptySet(), "profile")

    override fun fromJson(reader: JsonReader): ProfileUpdateRequest {
        reader.beginObject()
        var profile: ProfileRequestData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profile = profileAdapter.fromJson(reader)
                    if (profile == null) {
                        // Here the wrapper's profile may not be JSON null, and the error names
                        // both the property and the key.
                        throw Util.unexpectedNull("profile", "profile", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (profile == null) {
            // This is checked after the object closes because the key may come last; {} or
            // {"other":1} fails here.
            throw Util.missingProperty("profile", "profile", reader)
        }
        return ProfileUpdateRequest(profile)
    }

    /**
     * Exactly one key is written; the content of the nested object is left to the inner adapter.
     */
    override fun toJson(writer: JsonWriter, value: ProfileUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileUpdateRequest").append(')')
    }
}
