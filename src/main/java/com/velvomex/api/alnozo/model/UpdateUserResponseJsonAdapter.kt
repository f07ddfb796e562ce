/*
 * Converts between JSON objects with "user" and "profile" keys and UpdateUserResponse, handing
 * each nested value to the Moshi adapter for User2 or Profile2. fromJson gathers both values into
 * nullable locals while scanning keys in any order and skips unknown keys. It builds the response
 * only after the closing brace. toJson always writes both keys, user first.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.User2

class UpdateUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateUserResponse>() {
    /**
     * selectName returns an index into this list, so 0 routes to user and 1 to profile in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "profile")

    private val userAdapter: JsonAdapter<User2> = moshi.adapter(User2::class.java, emptySet(),
        "user")

    private val profileAdapter: JsonAdapter<Profile2> = moshi.adapter(Profile2::class.java,
        emptySet(), "profile")

    /**
     * The capacity 40 equals the built string's length: 21 characters of prefix, 18 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateUserResponse {
        reader.beginObject()
        var user: User2? = null
        var profile: Profile2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                }
                1 -> {
                    profile = profileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("profile", "profile", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so missingProperty is thrown; user is checked
        // first, so an empty object reports user.
        return UpdateUserResponse(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
