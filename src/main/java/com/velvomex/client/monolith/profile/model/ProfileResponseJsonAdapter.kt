/*
 * Reads and writes ProfileResponse as a JSON object with one required key, user_profile, whose
 * value goes through the Moshi adapter for Profile. fromJson scans every key, keeps the last
 * user_profile value and skips all others. It fails if that key is absent or null; toJson writes
 * the one key back.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Profile

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {

    private val options = JsonReader.Options.of("user_profile")

    private val profileAdapter = moshi.adapter<Profile>(Profile::class.java, emptySet(), "profile")

    override fun fromJson(reader: JsonReader): ProfileResponse {
        reader.beginObject()
        var profile: Profile? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once, naming both the Kotlin property
                    // and the JSON key, because profile cannot be null.
                    profile = profileAdapter.fromJson(reader)
                    if (profile == null) {
                        throw Util.unexpectedNull("profile", "user_profile", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The check comes only after endObject, since the key may appear anywhere in the object;
        // an empty object {} ends here with a missing-property error.
        if (profile == null) {
            throw Util.missingProperty("profile", "user_profile", reader)
        }
        return ProfileResponse(profile)
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_profile")
        profileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
    }
}
