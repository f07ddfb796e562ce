/*
 * Maps AccountsEnrollmentV3 to a JSON object with keys address and accounts, passing the nested
 * Address and the list of AccountType values to adapters Moshi supplies at construction. fromJson
 * takes the keys in any order, keeps the last value of a repeated key, skips unknown keys, and
 * checks that accounts was seen only after the closing brace. toJson writes both keys every time,
 * address first.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AccountsEnrollmentV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountsEnrollmentV3>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "accounts")

    private val addressAdapter: JsonAdapter<Address?> =
        moshi.adapter(
            Address::class.java,
            emptySet(),
            "address",
        )

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * the AccountType elements, not for a raw List.
     */
    private val accountsAdapter: JsonAdapter<List<AccountType>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AccountType::class.java),
            emptySet(),
            "accounts",
        )

    override fun fromJson(reader: JsonReader): AccountsEnrollmentV3 {
        reader.beginObject()
        var address: Address? = null
        var accounts: List<AccountType>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, so a null or absent address leaves the result's address
                // null.
                0 -> address = addressAdapter.fromJson(reader)
                1 ->
                    accounts =
                        accountsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accounts", "accounts", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"address":null,"accounts":[]} gives a null address and an empty list; leaving
        // out accounts throws missingProperty instead.
        return AccountsEnrollmentV3(
            address = address,
            accounts =
                accounts
                    ?: throw Util.missingProperty(
                        "accounts",
                        "accounts",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountsEnrollmentV3?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("accounts")
        accountsAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("AccountsEnrollmentV3").append(')')
        }
}
