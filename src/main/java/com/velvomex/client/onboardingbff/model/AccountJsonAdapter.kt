/*
 * Reads and writes Account as a JSON object by streaming with Moshi. fromJson matches each key
 * against a fixed options table by index and hands each value to a per-type adapter fetched once
 * in the constructor. Results are buffered in local nullable variables. Only after the object
 * closes does it check that every required property was seen, then build Account. toJson writes
 * the ten properties in declaration order. The order of names in options and the branch numbers in
 * fromJson must stay aligned.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * A [JsonAdapter] for [Account].
 */
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {

    /**
     * Each name's position here is its branch number in fromJson. For example, "state" is 3, and
     * inserting a name before it would shift it to 4, where it would be read as title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "type", "atlasId", "state", "title", "shortTitle", "eSignatureAgreedAt",
            "typeTitle", "identity", "isCryptoEnrolled")

    private val idAdapter: JsonAdapter<AccountId> = moshi.adapter(AccountId::class.java, emptySet(),
            "id")

    private val typeAdapter: JsonAdapter<AccountType> =
            moshi.adapter(AccountType::class.java, emptySet(), "type")

    /**
     * The adapter Moshi returns for String yields null for a JSON null. atlasId keeps that null,
     * while the required string fields reject it.
     */
    private val atlasIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "atlasId")

    private val stateAdapter: JsonAdapter<AccountState> =
            moshi.adapter(AccountState::class.java, emptySet(), "state")

    /**
     * Shared by title, shortTitle and typeTitle; the "title" name only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "eSignatureAgreedAt")

    private val identityAdapter: JsonAdapter<Identity?> = moshi.adapter(Identity::class.java, emptySet(),
            "identity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCryptoEnrolled")

    /**
     * Unlike the optional properties, required ones are checked twice: once for an explicit null
     * while reading and once for absence after the object ends.
     */
    override fun fromJson(reader: JsonReader): Account {
        reader.beginObject()
        var id: AccountId? = null
        var type: AccountType? = null
        var atlasId: String? = null
        var state: AccountState? = null
        var title: String? = null
        var shortTitle: String? = null
        var eSignatureAgreedAt: ZonedDateTime? = null
        var typeTitle: String? = null
        var identity: Identity? = null
        var isCryptoEnrolled: Boolean? = null
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value, so extra fields from the server
                    // are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader)
                    // A key present with JSON null fails at once, naming the key and reader path.
                    // This is a different error from a missing key.
                    if (id == null) {
                        throw Util.unexpectedNull("id",
                                "id", reader)
                    }
                }
                1 -> {
                    type = this.typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type",
                                "type", reader)
                    }
                }
                // Optional properties take whatever the adapter returns, null included, with no
                // check.
                2 -> atlasId = this.atlasIdAdapter.fromJson(reader)
                3 -> {
                    state = this.stateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state",
                                "state", reader)
                    }
                }
                4 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title",
                                "title", reader)
                    }
                }
                5 -> {
                    shortTitle = this.stringAdapter.fromJson(reader)
                    if (shortTitle == null) {
                        throw Util.unexpectedNull("shortTitle",
                                "shortTitle", reader)
                    }
                }
                6 -> eSignatureAgreedAt = this.zonedDateTimeAdapter.fromJson(reader)
                7 -> {
                    typeTitle = this.stringAdapter.fromJson(reader)
                    if (typeTitle == null) {
                        throw Util.unexpectedNull("typeTitle",
                                "typeTitle", reader)
                    }
                }
                8 -> identity = this.identityAdapter.fromJson(reader)
                9 -> {
                    isCryptoEnrolled = this.booleanAdapter.fromJson(reader)
                    if (isCryptoEnrolled == null) {
                        throw Util.unexpectedNull("isCryptoEnrolled",
                                "isCryptoEnrolled", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required properties never seen throw missingProperty. They are checked in this order, so
        // with both type and title absent, the error names type.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (shortTitle == null) {
            throw Util.missingProperty("shortTitle", "shortTitle", reader)
        }
        if (typeTitle == null) {
            throw Util.missingProperty("typeTitle", "typeTitle", reader)
        }
        if (isCryptoEnrolled == null) {
            throw Util.missingProperty("isCryptoEnrolled", "isCryptoEnrolled", reader)
        }
        // Optional properties absent from the JSON reach the constructor as null.
        return Account(
                id = id,
                type = type,
                atlasId = atlasId,
                state = state,
                title = title,
                shortTitle = shortTitle,
                eSignatureAgreedAt = eSignatureAgreedAt,
                typeTitle = typeTitle,
                identity = identity,
                isCryptoEnrolled = isCryptoEnrolled
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: Account?) {
        // This adapter never writes a whole Account as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        // Whether a null optional property such as this one appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("atlasId")
        this.atlasIdAdapter.toJson(writer, value_.atlasId)
        writer.name("state")
        this.stateAdapter.toJson(writer, value_.state)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("shortTitle")
        this.stringAdapter.toJson(writer, value_.shortTitle)
        writer.name("eSignatureAgreedAt")
        this.zonedDateTimeAdapter.toJson(writer, value_.eSignatureAgreedAt)
        writer.name("typeTitle")
        this.stringAdapter.toJson(writer, value_.typeTitle)
        writer.name("identity")
        this.identityAdapter.toJson(writer, value_.identity)
        writer.name("isCryptoEnrolled")
        this.booleanAdapter.toJson(writer, value_.isCryptoEnrolled)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length of the built string: 21 for the prefix, 7 for the name and 1 for
        // the bracket.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Account").append(')')
        }
    }
}
