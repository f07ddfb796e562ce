/*
 * Converts AuthRequest to and from a JSON object with three required keys: "funding_source", which
 * holds an AuthInfo, and two booleans. fromJson gathers values in any key order and rejects
 * explicit nulls as soon as they are read. It reports absent keys only after the whole object is
 * consumed. toJson writes all three keys in a fixed order.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuthRequest>() {
    /**
     * Positions 0, 1 and 2 are what selectName returns, and they must stay in step with the
     * branches in fromJson.
     */
    private final val options: JsonReader.Options = JsonReader.Options.of(
        "funding_source",
        "credit_cards_allowed",
        "ignore_restrictions"
    )
    private final val authInfoAdapter: JsonAdapter<AuthInfo> = moshi.adapter(
        AuthInfo::class.java,
        emptySet<Annotation>(), "authInfo"
    )
    /**
     * A single Boolean adapter serves both flags. The "creditCardsAllowed" label is only the field
     * name passed to the lookup and does not limit the adapter to that field.
     */
    private final val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation>(), "creditCardsAllowed"
    )

    override fun fromJson(reader: JsonReader): AuthRequest {
        var authInfo: AuthInfo? = null
        var creditCardsAllowed: Boolean? = null
        var ignoreRestrictions: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"ignore_restrictions": true, "extra": 1} sets ignoreRestrictions and
            // skips "extra". It then fails at the missing funding_source check after endObject.
            when (reader.selectName(options)) {
                0 -> {
                    authInfo = authInfoAdapter.fromJson(reader)
                    if (authInfo == null) {
                        throw Util.unexpectedNull("authInfo", "funding_source", reader)
                    }
                }
                1 -> {
                    creditCardsAllowed = booleanAdapter.fromJson(reader)
                    if (creditCardsAllowed == null) {
                        throw Util.unexpectedNull(
                            "creditCardsAllowed", "credit_cards_allowed", reader
                        )
                    }
                }
                2 -> {
                    ignoreRestrictions = booleanAdapter.fromJson(reader)
                    if (ignoreRestrictions == null) {
                        throw Util.unexpectedNull(
                            "ignoreRestrictions", "ignore_restrictions", reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are absent the error names the
        // first of them, funding_source.
        if (authInfo == null) {
            throw Util.missingProperty("authInfo", "funding_source", reader)
        }
        if (creditCardsAllowed == null) {
            throw Util.missingProperty("creditCardsAllowed", "credit_cards_allowed", reader)
        }
        if (ignoreRestrictions == null) {
            throw Util.missingProperty("ignoreRestrictions", "ignore_restrictions", reader)
        }
        return AuthRequest(authInfo, creditCardsAllowed, ignoreRestrictions)
    }

    override fun toJson(writer: JsonWriter, value_: AuthRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("funding_source")
        authInfoAdapter.toJson(writer, value_.authInfo)
        writer.name("credit_cards_allowed")
        booleanAdapter.toJson(writer, value_.creditCardsAllowed)
        writer.name("ignore_restrictions")
        booleanAdapter.toJson(writer, value_.ignoreRestrictions)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the length of "GeneratedJsonAdapter(AuthRequest)": 21 prefix characters, 11 for
        // the name and 1 for the parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("AuthRequest").append(')')
        }
    }
}
