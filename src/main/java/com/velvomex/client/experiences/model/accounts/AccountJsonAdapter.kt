/*
 * Converts an Account to and from a JSON object with seven named fields, fetching one nested
 * adapter per field type from the Moshi instance passed in. fromJson collects each field into a
 * nullable local while the reader walks the object and skips unknown names. It then checks the
 * required fields while building the Account. toJson writes all seven names in declaration order
 * through the same adapters. The JSON shape of id, type and balance is set by Moshi's adapters for
 * AccountId, AccountType and Money.
 */
package com.velvomex.client.experiences.model.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

@OptIn(ExperimentalStdlibApi::class)
class AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Account>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the 0 to 6
     * branches in fromJson. Moving a name without renumbering would store values in the wrong
     * local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "balance", "moneyEarned", "percentageOfTotalValue", "requestedDebitCard")

    private val idAdapter: JsonAdapter<AccountId> =
        moshi.adapter(AccountId::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<AccountType> =
        moshi.adapter(AccountType::class.java, emptySet(), "type")
    /**
     * One String adapter serves both title and percentageOfTotalValue.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val balanceAdapter: JsonAdapter<Money> =
        moshi.adapter(Money::class.java, emptySet(), "balance")
    /**
     * Uses the same Money class as balanceAdapter, but is typed nullable because moneyEarned may
     * be null or absent.
     */
    private val moneyEarnedAdapter: JsonAdapter<Money?> =
        moshi.adapter(Money::class.java, emptySet(), "moneyEarned")
    /**
     * javaObjectType asks for the boxed Boolean adapter, which can yield null, instead of the
     * primitive boolean one.
     */
    private val requestedDebitCardAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requestedDebitCard")

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): Account {
        // Every local starts as null, so after the loop a null means the name never appeared or
        // was allowed to be null.
        var idValue: AccountId? = null
        var typeValue: AccountType? = null
        var titleValue: String? = null
        var balanceValue: Money? = null
        var moneyEarnedValue: Money? = null
        var percentageOfTotalValueValue: String? = null
        var requestedDebitCardValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idValue =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                1 -> typeValue =
                    typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                2 -> titleValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                3 -> balanceValue =
                    balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balance",
                        "balance",
                        reader,
                    )
                // This field is optional: a JSON null and a missing name both leave moneyEarned
                // null without error.
                4 -> moneyEarnedValue = moneyEarnedAdapter.fromJson(reader)
                5 -> percentageOfTotalValueValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "percentageOfTotalValue",
                        "percentageOfTotalValue",
                        reader,
                    )
                6 -> requestedDebitCardValue = requestedDebitCardAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the options list are skipped together with their value, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is read. For example, an
        // object that lacks type fails with missingProperty even if every other field is valid.
        return Account(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            type = typeValue ?: throw Util.missingProperty("type", "type", reader),
            title = titleValue ?: throw Util.missingProperty("title", "title", reader),
            balance = balanceValue ?: throw Util.missingProperty("balance", "balance", reader),
            moneyEarned = moneyEarnedValue,
            percentageOfTotalValue = percentageOfTotalValueValue
                    ?: throw Util.missingProperty("percentageOfTotalValue", "percentageOfTotalValue", reader),
            requestedDebitCard = requestedDebitCardValue,
        )
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(
        writer: JsonWriter,
        value: Account?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written every time, in the same order as the options list. Nullable
        // fields pass null on to their adapters.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)
        writer.name("moneyEarned")
        moneyEarnedAdapter.toJson(writer, value.moneyEarned)
        writer.name("percentageOfTotalValue")
        stringAdapter.toJson(writer, value.percentageOfTotalValue)
        writer.name("requestedDebitCard")
        requestedDebitCardAdapter.toJson(writer, value.requestedDebitCard)
        writer.endObject()
    }

    /**
     * The capacity 29 is the length of GeneratedJsonAdapter(Account): 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Account").append(')') }
}
