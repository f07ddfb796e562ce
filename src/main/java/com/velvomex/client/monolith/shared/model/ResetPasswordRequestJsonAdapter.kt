/*
 * Converts ResetPasswordRequest to and from a JSON object with two required nested objects, user
 * and nudata. Each one is handled by the adapter Moshi supplies for its type. fromJson accepts the
 * keys in any order and ignores any others. It throws if either key is null or absent, and toJson
 * always writes user first.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ResetPasswordRequestJsonAdapter(
moshi: Moshi,
) : JsonAdapter<ResetPasswordRequest>() {
/**
 * Position 0 maps to user and position 1 maps to nudata in the when block of fromJson.
 */
private val options: JsonReader.Options = JsonReader.Options.of("user", "nudata")

private val userAdapter: JsonAdapter<UserPasswordWithToken> = moshi.adapter(UserPasswordWithToken::class.java, emptySet(), "user")
private val nudataAdapter: JsonAdapter<NudataHash> = moshi.adapter(NudataHash::class.java, emptySet(), "nudata")
override fun toString(): String =
    buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
    } 
override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    var user: UserPasswordWithToken? = null
    var nudata: NudataHash? = null


    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // The nested adapter consumes the whole sub-object, so the loop continues at the next
            // key.
            0 -> user = userAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("user", "user", reader)
            1 -> nudata = nudataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("nudata", "nudata",
                    reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipName consumes the unmatched key before this call discards its value.
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // For example, {"user":{...}} with no nudata reaches here with nudata null and throws
    // missingProperty.
    return ResetPasswordRequest(
            user = user ?: throw com.squareup.moshi.internal.Util.missingProperty("user", "user", reader),
            nudata = nudata ?: throw com.squareup.moshi.internal.Util.missingProperty("nudata", "nudata", reader)
    )
}

@Throws(IOException::class)
override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
    // A null value is only accepted if the adapter is wrapped with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("nudata")
    nudataAdapter.toJson(writer, value_.nudata)
    writer.endObject()
}
}
