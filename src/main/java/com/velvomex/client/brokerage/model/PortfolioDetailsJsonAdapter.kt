/*
 * Converts between JSON objects and PortfolioDetails by handing each property to a nested Moshi
 * adapter that is resolved once in the constructor. Reading collects the seven properties into
 * nullable locals as keys arrive in any order, then builds the object. Five properties are
 * required, while portfolioScore and autoStash may be absent or null. Writing emits all seven
 * names in a fixed order through the same adapters. The options table and the when branches share
 * index positions, so the two must change together.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfolioDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioDetails>() {
    /**
     * Key order here fixes the indices matched in fromJson: selectName returns 0 for "data"
     * through 6 for "assetClasses", and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "cards", "history", "portfolioScore", "account", "autoStash",
            "assetClasses")

    /**
     * Delegate adapters are resolved once here and reused on every read and write.
     */
    private val portfolioAdapter: JsonAdapter<Portfolio> = moshi.adapter(Portfolio::class.java,
        emptySet(), "data")

    private val listOfCardAdapter: JsonAdapter<List<Card>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Card::class.java), emptySet(), "cards")

    private val listOfAccountHistoryItemAdapter: JsonAdapter<List<AccountHistoryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AccountHistoryItem::class.java),
            emptySet(), "history")

    private val nullablePortfolioScoreAdapter: JsonAdapter<PortfolioScore?> =
        moshi.adapter(PortfolioScore::class.java, emptySet(), "portfolioScore")

    private val accountAdapter: JsonAdapter<Account> = moshi.adapter(Account::class.java,
        emptySet(), "account")

    private val nullableAutoStashAdapter: JsonAdapter<AutoStash?> =
        moshi.adapter(AutoStash::class.java, emptySet(), "autoStash")

    private val listOfPortfolioAssetClassAdapter: JsonAdapter<List<PortfolioAssetClass>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioAssetClass::class.java),
            emptySet(), "assetClasses")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioDetails)"

    override fun fromJson(reader: JsonReader): PortfolioDetails {
        reader.beginObject()
        var portfolio: Portfolio? = null
        var cards: List<Card>? = null
        var history: List<AccountHistoryItem>? = null
        var portfolioScore: PortfolioScore? = null
        var account: Account? = null
        var autoStash: AutoStash? = null
        var assetClasses: List<PortfolioAssetClass>? = null
        // Keys may appear in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required properties reject an explicit JSON null at once, before the object
                // ends.
                0 -> portfolio = portfolioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                1 -> cards = listOfCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards",
                    "cards", reader)
                2 -> history = listOfAccountHistoryItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("history", "history", reader)
                // This property is optional, so a JSON null, like an absent key, leaves the value
                // null with no error.
                3 -> portfolioScore = nullablePortfolioScoreAdapter.fromJson(reader)
                4 -> account = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                    "account", reader)
                5 -> autoStash = nullableAutoStashAdapter.fromJson(reader)
                6 -> assetClasses = listOfPortfolioAssetClassAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("assetClasses", "assetClasses", reader)
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped here
                    // along with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only detected here, after the object closes; for example
        // {"cards":[],"extra":1} sets cards, skips extra, then throws for data.
        return PortfolioDetails(
            data = portfolio ?: throw Util.missingProperty("data_", "data", reader),
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
            history = history ?: throw Util.missingProperty("history", "history", reader),
            portfolioScore = portfolioScore,
            account = account ?: throw Util.missingProperty("account", "account", reader),
            autoStash = autoStash,
            assetClasses = assetClasses ?: throw Util.missingProperty("assetClasses", "assetClasses", reader)
        )
    }

    /**
     * Refuses a null root value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order every time, whatever order they were read in.
        writer.beginObject()
        writer.name("data")
        portfolioAdapter.toJson(writer, value_.data)
        writer.name("cards")
        listOfCardAdapter.toJson(writer, value_.cards)
        writer.name("history")
        listOfAccountHistoryItemAdapter.toJson(writer, value_.history)
        writer.name("portfolioScore")
        nullablePortfolioScoreAdapter.toJson(writer, value_.portfolioScore)
        writer.name("account")
        accountAdapter.toJson(writer, value_.account)
        writer.name("autoStash")
        nullableAutoStashAdapter.toJson(writer, value_.autoStash)
        writer.name("assetClasses")
        listOfPortfolioAssetClassAdapter.toJson(writer, value_.assetClasses)
        writer.endObject()
    }
}
