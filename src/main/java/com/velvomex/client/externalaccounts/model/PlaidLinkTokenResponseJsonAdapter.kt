/*
 * Reads and writes PlaidLinkTokenResponse as a JSON object with the required keys tokenByVariant
 * and token. tokenByVariant uses a map adapter that Moshi builds for a parameterized Map of String
 * to String. token uses the plain String adapter. fromJson fills both locals in any key order,
 * skips extra keys, and fails if either value is missing or null once the object closes. toJson
 * writes the map first, then the token.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaidLinkTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaidLinkTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tokenByVariant", "token")
    private val tokenByVariantAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "tokenByVariant")
    private val tokenAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "token")

    /**
     * The capacity of 44 is 21 prefix characters, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PlaidLinkTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaidLinkTokenResponse {
        var tokenByVariant: Map<String, String>? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tokenByVariant = tokenByVariantAdapter.fromJson(reader) 
                    // An empty JSON object {} yields an empty map and passes this check; only an
                    // explicit null or a missing key fails.
                    if (tokenByVariant == null) {
                        throw Util.unexpectedNull("tokenByVariant", "tokenByVariant", reader)
                    }
                }

                1 -> {
                    token = tokenAdapter.fromJson(reader) 
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                -1 -> {
                    // An unrecognized key is skipped together with its whole value, so a nested
                    // object under an unknown key is consumed entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaidLinkTokenResponse(
            tokenByVariant = tokenByVariant ?: throw
                    Util.missingProperty("tokenByVariant", "tokenByVariant", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidLinkTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenByVariant")
        tokenByVariantAdapter.toJson(writer, value_.tokenByVariant)
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
