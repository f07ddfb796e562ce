/*
 * Unwraps and wraps the envelope object whose one "account" field holds an Account. fromJson hands
 * that value to the Account adapter obtained from Moshi, so any required-field failure inside the
 * account surfaces from this call. Other top-level names are skipped, and toJson writes the
 * single-field envelope back.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("account")

    private val accountAdapter: JsonAdapter<Account> = moshi.adapter(Account::class.java, emptySet(), "account")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): AccountResponse {
        var account: Account? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An "account" sent as JSON null fails here with unexpectedNull, before any later
                // fields are read.
                0 ->
                    account =
                        accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "account",
                            "account",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An envelope without the field, such as {}, reaches here with account still null and
        // throws missingProperty.
        return AccountResponse(
            account = account ?: throw Util.missingProperty("account", "account", reader),
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
        writer: JsonWriter,
        value_: AccountResponse?,
    ) {
        // Null is rejected; wrap with nullSafe() to write a nullable response.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        accountAdapter.toJson(writer, value_.account)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountResponse)"
}
