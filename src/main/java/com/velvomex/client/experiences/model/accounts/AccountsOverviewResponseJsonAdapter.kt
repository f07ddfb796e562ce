/*
 * Converts an AccountsOverviewResponse to and from a JSON object with four fields: a list of
 * accounts, an optional funding flag, a required total value and an optional total earned.
 * fromJson gathers each field into a nullable local and skips unknown names. It checks the two
 * required fields only after the object ends. toJson writes all four names in the options order
 * through the same adapters.
 */
package com.velvomex.client.experiences.model.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.experiences.model.Money

@OptIn(ExperimentalStdlibApi::class)
class AccountsOverviewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountsOverviewResponse>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order and must stay in step with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accounts", "userHasFunded", "totalValue", "totalMoneyEarned")

    /**
     * Types.newParameterizedType keeps the element type Account, which a plain class literal loses
     * to erasure. Moshi then returns a list adapter that decodes each element with its adapter for
     * Account.
     */
    private val accountsAdapter: JsonAdapter<List<Account>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "accounts")
    private val userHasFundedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userHasFunded")
    /**
     * This Money is com.velvomex.client.experiences.model.Money, a different type from the Money
     * inside each Account.
     */
    private val totalValueAdapter: JsonAdapter<Money> =
        moshi.adapter(Money::class.java, emptySet(), "totalValue")
    /**
     * Uses the same Money class as totalValueAdapter, but is typed nullable because
     * totalMoneyEarned may be null or absent.
     */
    private val totalMoneyEarnedAdapter: JsonAdapter<Money?> =
        moshi.adapter(Money::class.java, emptySet(), "totalMoneyEarned")

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): AccountsOverviewResponse {
        var accountsValue: List<Account>? = null
        var userHasFundedValue: Boolean? = null
        var totalValueValue: Money? = null
        var totalMoneyEarnedValue: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list throws here, while an empty array is accepted and gives an
                // empty accounts list.
                0 -> accountsValue =
                    accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accounts",
                        "accounts",
                        reader,
                    )
                // userHasFunded stays null when the field is null or missing.
                1 -> userHasFundedValue = userHasFundedAdapter.fromJson(reader)
                2 -> totalValueValue =
                    totalValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalValue",
                        "totalValue",
                        reader,
                    )
                3 -> totalMoneyEarnedValue = totalMoneyEarnedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only accounts and totalValue are required. An object holding just those two yields null
        // userHasFunded and totalMoneyEarned.
        return AccountsOverviewResponse(
            accounts = accountsValue ?: throw Util.missingProperty("accounts", "accounts", reader),
            userHasFunded = userHasFundedValue,
            totalValue = totalValueValue ?: throw Util.missingProperty("totalValue", "totalValue", reader),
            totalMoneyEarned = totalMoneyEarnedValue,
        )
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(
        writer: JsonWriter,
        value: AccountsOverviewResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        accountsAdapter.toJson(writer, value.accounts)
        writer.name("userHasFunded")
        userHasFundedAdapter.toJson(writer, value.userHasFunded)
        writer.name("totalValue")
        totalValueAdapter.toJson(writer, value.totalValue)
        writer.name("totalMoneyEarned")
        totalMoneyEarnedAdapter.toJson(writer, value.totalMoneyEarned)
        writer.endObject()
    }

    /**
     * The capacity 46 is the length of GeneratedJsonAdapter(AccountsOverviewResponse): 21 + 24 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("AccountsOverviewResponse").append(')')
        }
}
