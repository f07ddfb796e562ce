/*
 * Maps Account to and from a JSON object with five required keys, using one adapter per field type
 * obtained from Moshi. fromJson collects each field into a nullable local as keys arrive in any
 * order. It builds the Account only after the object closes and throws if any field was null or
 * never seen. toJson writes all five keys in a fixed order, and the two Money fields share one
 * adapter.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.AccountType
import com.velvomex.client.brokerage.model.account.AccountId
import com.velvomex.coremodels.model.Money

@Suppress("unused")
public class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
    /**
     * The index order here is what the when branches in fromJson match, from id at 0 to
     * moneyEarned at 4, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "type", "title", "portfolioValue", "moneyEarned")

    private val accountIdAdapter: JsonAdapter<AccountId> = moshi.adapter(AccountId::class.java,
            emptySet(), "id")

    private val accountTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java,
            emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * This single Money adapter serves both portfolioValue and moneyEarned, even though it is
     * labeled portfolioValue.
     */
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "portfolioValue")

    /**
     * Capacity 29 is 21 prefix characters, 7 for Account and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')') }

    override fun fromJson(reader: JsonReader): Account {
        var id: AccountId? = null
        var type: AccountType? = null
        var title: String? = null
        var portfolioValue: Money? = null
        var moneyEarned: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, reading {"title":"A","extra":1} sets title at branch 2 and skips extra
            // at -1, then fails in the constructor call below because id is missing.
            when (reader.selectName(options)) {
                0 -> id = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> type = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                3 -> portfolioValue = moneyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("portfolioValue", "portfolioValue", reader)
                4 -> moneyEarned = moneyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("moneyEarned", "moneyEarned", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several are missing the exception names
        // id first.
        return Account(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            portfolioValue = portfolioValue ?: throw Util.missingProperty("portfolioValue",
                    "portfolioValue", reader),
            moneyEarned = moneyEarned ?: throw Util.missingProperty("moneyEarned", "moneyEarned",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output is fixed as id, type, title, portfolioValue, moneyEarned,
        // whatever the input order was.
        writer.beginObject()
        writer.name("id")
        accountIdAdapter.toJson(writer, value_.id)
        writer.name("type")
        accountTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("portfolioValue")
        moneyAdapter.toJson(writer, value_.portfolioValue)
        writer.name("moneyEarned")
        moneyAdapter.toJson(writer, value_.moneyEarned)
        writer.endObject()
    }
}
