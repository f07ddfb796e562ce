/*
 * Converts EnrollmentV3 to and from a JSON object with three required keys: nextStep, read as an
 * AccountType, the boolean isAccountLocked, and a list of Account. The three adapters come from
 * Moshi once at construction and are reused on every call. fromJson takes the keys in any order
 * and skips unknown ones; a key is rejected if its adapter yields null, and a missing key is
 * rejected after the object closes. toJson writes the same three keys in declaration order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EnrollmentV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnrollmentV3>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextStep", "isAccountLocked", "accounts")

    private val nextStepAdapter: JsonAdapter<AccountType> =
        moshi.adapter(
            AccountType::class.java,
            emptySet(),
            "nextStep",
        )

    /**
     * Built from Boolean::class.java, which in Kotlin is the primitive boolean class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isAccountLocked",
        )

    private val accountsAdapter: JsonAdapter<List<Account>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Account::class.java,
            ),
            emptySet(),
            "accounts",
        )

    override fun fromJson(reader: JsonReader): EnrollmentV3 {
        reader.beginObject()
        var nextStep: AccountType? = null
        // Boxed and starting null so that an absent isAccountLocked is reported rather than
        // silently becoming false.
        var isAccountLocked: Boolean? = null
        var accounts: List<Account>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    nextStep =
                        nextStepAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nextStep", "nextStep", reader)

                1 ->
                    isAccountLocked =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isAccountLocked",
                                "isAccountLocked",
                                reader,
                            )

                // An empty JSON array gives an empty list and is accepted; only a null from the
                // adapter is rejected.
                2 ->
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
        // Example: {"isAccountLocked":true,"accounts":[]} throws missingProperty for nextStep, the
        // first argument checked.
        return EnrollmentV3(
            nextStep =
                nextStep
                    ?: throw Util.missingProperty(
                        "nextStep",
                        "nextStep",
                        reader,
                    ),
            isAccountLocked =
                isAccountLocked
                    ?: throw Util.missingProperty(
                        "isAccountLocked",
                        "isAccountLocked",
                        reader,
                    ),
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
        value_: EnrollmentV3?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextStep")
        nextStepAdapter.toJson(writer, value_.nextStep)
        writer.name("isAccountLocked")
        booleanAdapter.toJson(writer, value_.isAccountLocked)
        writer.name("accounts")
        accountsAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("EnrollmentV3").append(')')
        }
}
