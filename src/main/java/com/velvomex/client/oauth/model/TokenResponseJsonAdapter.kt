/*
 * Reads and writes TokenResponse as a JSON object with three snake_case string keys. fromJson
 * matches each key against a fixed options table, collects the values, and requires all three to
 * be present and non-null. toJson writes the same three keys in the same order.
 */
package com.velvomex.client.oauth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "token_type",
        "refresh_token",
    )
    /**
     * One String adapter is shared by all three properties; the name argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken",
    )

    override fun fromJson(reader: JsonReader): TokenResponse {
        var accessToken: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than being treated as missing. If a
                    // key appears twice, the later value wins.
                    accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "accessToken", "access_token", reader,
                    )
                }
                1 -> {
                    tokenType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tokenType", "token_type", reader,
                    )
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "refreshToken", "refresh_token", reader,
                    )
                }
                -1 -> {
                    // A key that does not match is not consumed by selectName, so the name and its
                    // value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws missingProperty; for example,
        // {"access_token":"a","token_type":"b"} fails on refresh_token.
        return TokenResponse(
            accessToken = accessToken ?: throw missingProperty(
                "accessToken",
                "access_token",
                reader,
            ),
            tokenType = tokenType ?: throw missingProperty(
                "tokenType",
                "token_type",
                reader,
            ),
            refreshToken = refreshToken ?: throw missingProperty(
                "refreshToken",
                "refresh_token",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TokenResponse?,
    ) {
        // Rejects null; callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_?.refreshToken)
        writer.endObject()
    }

    /**
     * The capacity of 35 only presizes the builder.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
        }
}
