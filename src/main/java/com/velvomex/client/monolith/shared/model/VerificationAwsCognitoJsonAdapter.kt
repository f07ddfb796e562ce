/*
 * Reads and writes VerificationAwsCognito as a JSON object with two required string keys using
 * Moshi's streaming API. fromJson fills locals while skipping unknown keys, then throws if either
 * key never appeared; toJson writes identity_id before token.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationAwsCognitoJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAwsCognito>() {
    /**
     * Order matters: selectName returns 0 for identity_id and 1 for token, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identity_id",
            "token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "identityId")
    override fun fromJson(reader: JsonReader): VerificationAwsCognito {
        var identityId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A present key with a null value throws immediately; an absent key is caught only
            // after endObject, when the object is built.
            when (reader.selectName(options)) {
                0 -> identityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityId", "identity_id", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerificationAwsCognito(
            identityId = identityId ?: throw Util.missingProperty("identityId", "identity_id", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers needing nulls must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VerificationAwsCognito?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity_id")
        stringAdapter.toJson(writer, value_.identityId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 44 matches the result length: 21 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VerificationAwsCognito").append(')')
    }
}
