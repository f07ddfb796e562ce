/*
 * Maps the accounts response object to and from JSON and requires a non-null accounts array, whose
 * StashAccount entries are decoded by Moshi's list adapter.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.StashAccount

@Suppress("unused")
class AccountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts")

    /**
     * Resolved once per adapter instance from the Moshi passed in, so that Moshi must be able to
     * supply an adapter for StashAccount.
     */
    private val accountsAdapter: JsonAdapter<List<StashAccount>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StashAccount::class.java),
        emptySet(),
        "accounts"
    )

    override fun fromJson(reader: JsonReader): AccountsResponse {
        var accounts: List<StashAccount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accounts = accountsAdapter.fromJson(reader)
                    // An explicit null, as in {"accounts": null}, fails at once with a
                    // JsonDataException naming the JSON path.
                    if (accounts == null) {
                        throw Util.unexpectedNull("accounts", "accounts", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field, as in {} or {"other": 1}, arrives here with accounts still null and
        // fails with a missing-property JsonDataException; an empty array gives an empty list.
        return AccountsResponse(
            accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The accounts field is written on every call; an empty list produces {"accounts":[]}.
        writer.beginObject()
        writer.name("accounts")
        accountsAdapter.toJson(writer, value.accounts)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccountsResponse").append(')')
    }
}
