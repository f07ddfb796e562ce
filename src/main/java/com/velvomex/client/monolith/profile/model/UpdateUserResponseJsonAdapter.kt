/*
 * Reads and writes UpdateUserResponse as a JSON object with two required keys, user and profile,
 * each handled by the Moshi adapter for its type. fromJson accepts the keys in any order, skips
 * unknown ones, and throws if either key is absent or JSON null. toJson writes user first and then
 * profile.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Profile
import com.velvomex.client.monolith.shared.model.User

class UpdateUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserResponse>() {

    private val options = JsonReader.Options.of("user", "profile")

    private val userAdapter = moshi.adapter<User>(User::class.java, emptySet(), "user")
    private val profileAdapter = moshi.adapter<Profile>(Profile::class.java, emptySet(), "profile")

    override fun fromJson(reader: JsonReader): UpdateUserResponse {
        var user: User? = null
        var profile: Profile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is user and index 1 is profile, following the order given to Options.of.
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                1 -> {
                    profile = profileAdapter.fromJson(reader)
                    if (profile == null) {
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

        // user is checked before profile, so when both keys are missing, as in {}, the error names
        // only user. {"user":{...}} alone fails on profile instead.
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        if (profile == null) {
            throw Util.missingProperty("profile", "profile", reader)
        }
        // Named arguments keep user and profile from being swapped if the constructor's parameter
        // order ever differs.
        return UpdateUserResponse(user = user, profile = profile)
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateUserResponse").append(')')
    }
}
