/*
 * Converts a BrokeragePortfolioSummary to and from a JSON object with Moshi, using one child
 * adapter per field type, each built once in the constructor. fromJson matches each incoming name
 * against the options list. It hands the value to the matching child adapter and holds results in
 * local nullable variables until the object closes, then builds the summary. toJson writes every
 * property back in the same fixed order through the same adapters. Required fields fail fast on an
 * explicit JSON null and again at construction if they never appeared, while gainOrLoss,
 * hasPurchasedTFLO and collectionIdTFLO may be null or absent.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money
import java.util.UUID

class AccountPortfolioSummary_BrokeragePortfolioSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPortfolioSummary.BrokeragePortfolioSummary>() {
    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson are keyed by those positions, so adding or reordering a name here means renumbering
     * the branches too; for example "gainOrLoss" is index 7.
     */
    private val options = JsonReader.Options.of(
        "id",
        "state",
        "type",
        "title",
        "portfolioValue",
        "moneyEarned",
        "unclearedDeposits",
        "gainOrLoss",
        "autostashState",
        "hasPurchasedTFLO",
        "collectionIdTFLO"
    )

    private val uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")
    private val accountStateAdapter =
        moshi.adapter<AccountState>(AccountState::class.java, emptySet(), "state")
    private val portfolioTypeAdapter =
        moshi.adapter<PortfolioType>(PortfolioType::class.java, emptySet(), "type")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * One Money adapter is shared by portfolioValue, moneyEarned and unclearedDeposits.
     */
    private val moneyAdapter = moshi.adapter<Money>(Money::class.java, emptySet(), "portfolioValue")
    /**
     * javaObjectType asks for the boxed java.lang.Float, so the adapter can return null where a
     * primitive float could not.
     */
    private val nullableFloatAdapter =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "gainOrLoss")
    private val autostashSummaryStateAdapter =
        moshi.adapter<AutostashSummaryState>(AutostashSummaryState::class.java, emptySet(), "autostashState")
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasPurchasedTFLO")
    /**
     * Whatever this adapter returns, including null, is stored unchecked, so collectionIdTFLO
     * stays optional.
     */
    private val nullableInvestmentCollectionIdAdapter =
        moshi.adapter<InvestmentCollectionId>(InvestmentCollectionId::class.java, emptySet(), "collectionIdTFLO")

    override fun fromJson(
        reader: JsonReader
    ): AccountPortfolioSummary.BrokeragePortfolioSummary {
        // Every local starts as null, which after the loop means the name never appeared in the
        // input.
        var id: UUID? = null
        var state: AccountState? = null
        var type: PortfolioType? = null
        var title: String? = null
        var portfolioValue: Money? = null
        var moneyEarned: Money? = null
        var unclearedDeposits: Money? = null
        var gainOrLoss: Float? = null
        var autostashState: AutostashSummaryState? = null
        var hasPurchasedTFLO: Boolean? = null
        var collectionIdTFLO: InvestmentCollectionId? = null

        reader.beginObject()
        // A name repeated in the input is read each time, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here, at the reader's current
                // path, instead of waiting for the missing-property check below.
                0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> state = accountStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                2 -> type = portfolioTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> portfolioValue =
                    moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioValue", "portfolioValue", reader)
                5 -> moneyEarned =
                    moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyEarned", "moneyEarned", reader)
                6 -> unclearedDeposits =
                    moneyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unclearedDeposits", "unclearedDeposits", reader)
                // Optional fields take null both from an explicit JSON null and from absence, so
                // the two cases cannot be told apart afterwards.
                7 -> gainOrLoss = nullableFloatAdapter.fromJson(reader)
                8 -> autostashState =
                    autostashSummaryStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("autostashState", "autostashState", reader)
                9 -> hasPurchasedTFLO = nullableBooleanAdapter.fromJson(reader)
                10 -> collectionIdTFLO = nullableInvestmentCollectionIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order, so input holding only "id" fails with a
        // missing "state" even if other required fields are also absent.
        return AccountPortfolioSummary.BrokeragePortfolioSummary(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            portfolioValue =
                portfolioValue ?: throw Util.missingProperty("portfolioValue", "portfolioValue", reader),
            moneyEarned = moneyEarned ?: throw Util.missingProperty("moneyEarned", "moneyEarned", reader),
            unclearedDeposits =
                unclearedDeposits
                    ?: throw Util.missingProperty("unclearedDeposits", "unclearedDeposits", reader),
            gainOrLoss = gainOrLoss,
            autostashState =
                autostashState ?: throw Util.missingProperty("autostashState", "autostashState", reader),
            hasPurchasedTFLO = hasPurchasedTFLO,
            collectionIdTFLO = collectionIdTFLO
        )
    }

    /**
     * Nullable properties are still passed to their adapters when null, so what appears for them
     * depends on how the writer handles null values.
     */
    override fun toJson(
        writer: JsonWriter,
        value: AccountPortfolioSummary.BrokeragePortfolioSummary?
    ) {
        // This adapter rejects a null summary itself; callers needing null support must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value.id)
        writer.name("state")
        accountStateAdapter.toJson(writer, value.state)
        writer.name("type")
        portfolioTypeAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("portfolioValue")
        moneyAdapter.toJson(writer, value.portfolioValue)
        writer.name("moneyEarned")
        moneyAdapter.toJson(writer, value.moneyEarned)
        writer.name("unclearedDeposits")
        moneyAdapter.toJson(writer, value.unclearedDeposits)
        writer.name("gainOrLoss")
        nullableFloatAdapter.toJson(writer, value.gainOrLoss)
        writer.name("autostashState")
        autostashSummaryStateAdapter.toJson(writer, value.autostashState)
        writer.name("hasPurchasedTFLO")
        nullableBooleanAdapter.toJson(writer, value.hasPurchasedTFLO)
        writer.name("collectionIdTFLO")
        nullableInvestmentCollectionIdAdapter.toJson(writer, value.collectionIdTFLO)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountPortfolioSummary.BrokeragePortfolioSummary)"
}
