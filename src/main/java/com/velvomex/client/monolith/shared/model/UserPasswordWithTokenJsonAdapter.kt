/*
 * Converts UserPasswordWithToken to and from a JSON object with exactly two meaningful keys, token
 * and password. Decoding accepts them in either order, skips any other keys, and throws if either
 * is null or missing after the object ends. Encoding always writes token first, then password.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserPasswordWithTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPasswordWithToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "password")

    private val tokenAdapter: JsonAdapter<PasswordResetToken> =
        moshi.adapter(PasswordResetToken::class.java, emptySet(), "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "password")

    override fun fromJson(reader: JsonReader): UserPasswordWithToken {
        var token: PasswordResetToken? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "token" and index 1 is "password", following the order given to options.
            // Any other name gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password", "password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The token is checked before the password, so an empty object {} reports token as the
        // missing property.
        return UserPasswordWithToken(token = token ?: throw Util.missingProperty("token", "token",
            reader), password = password ?: throw Util.missingProperty("password", "password",
            reader)
        )
    }

    /**
     * Passing null throws instead of writing JSON null. Wrapping the adapter with nullSafe() is
     * the way to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: UserPasswordWithToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * The capacity of 43 matches the length of the text built below.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserPasswordWithToken").append(')')
    }
}
