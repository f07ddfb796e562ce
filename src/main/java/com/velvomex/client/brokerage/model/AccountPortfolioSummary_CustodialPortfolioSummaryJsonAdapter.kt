/*
 * Reads and writes a CustodialPortfolioSummary as a JSON object through Moshi, delegating each
 * field to a child adapter created once per instance. fromJson collects values into nullable
 * locals while scanning names in any order. It skips unknown names and constructs the summary only
 * after the closing brace, failing if a required field is null or absent. toJson emits all ten
 * names in a fixed order. Only custodialName and gainOrLoss are optional.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money
import java.util.UUID

class AccountPortfolioSummary_CustodialPortfolioSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPortfolioSummary.CustodialPortfolioSummary>() {
    /**
     * The when branches in fromJson depend on these positions; custodialName sits at index 4,
     * which shifts portfolioValue to 5 and every later field up by one.
     */
    private val options = JsonReader.Options.of(
        "id",
        "state",
        "type",
        "title",
        "custodialName",
        "portfolioValue",
        "moneyEarned",
        "unclearedDeposits",
        "gainOrLoss",
        "autostashState"
    )

    private val uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")
    private val accountStateAdapter =
        moshi.adapter<AccountState>(AccountState::class.java, emptySet(), "state")
    private val portfolioTypeAdapter =
        moshi.adapter<PortfolioType>(PortfolioType::class.java, emptySet(), "type")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * This is the same String type as stringAdapter; the difference is only that fromJson does not
     * reject a null result from it.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "custodialName")
    /**
     * portfolioValue, moneyEarned and unclearedDeposits all reuse this one adapter.
     */
    private val moneyAdapter = moshi.adapter<Money>(Money::class.java, emptySet(), "portfolioValue")
    /**
     * Boxed Float type so a null gainOrLoss can be read and written.
     */
    private val nullableFloatAdapter =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "gainOrLoss")
    private val autostashSummaryStateAdapter =
        moshi.adapter<AutostashSummaryState>(AutostashSummaryState::class.java, emptySet(), "autostashState")

    override fun fromJson(
        reader: JsonReader
    ): AccountPortfolioSummary.CustodialPortfolioSummary {
        // A null left in any of these after the loop marks a name that was never read.
        var id: UUID? = null
        var state: AccountState? = null
        var type: PortfolioType? = null
        var title: String? = null
        var custodialName: String? = null
        var portfolioValue: Money? = null
        var moneyEarned: Money? = null
        var unclearedDeposits: Money? = null
        var gainOrLoss: Float? = null
        var autostashState: AutostashSummaryState? = null

        reader.beginObject()
        // Names may arrive in any order; a repeated name overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reading JSON null for a required field throws unexpectedNull immediately with
                // the reader's path.
                0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> state = accountStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                2 -> type = portfolioTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // custodialName keeps a null or absent value as null.
                4 -> custodialName = nullableStringAdapter.fromJson(reader)
                5 -> portfolioValue =
                    moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioValue", "portfolioValue", reader)
                6 -> moneyEarned =
                    moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyEarned", "moneyEarned", reader)
                7 -> unclearedDeposits =
                    moneyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unclearedDeposits", "unclearedDeposits", reader)
                8 -> gainOrLoss = nullableFloatAdapter.fromJson(reader)
                9 -> autostashState =
                    autostashSummaryStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("autostashState", "autostashState", reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    // The value must be skipped too, or the next hasNext/selectName would land on
                    // it instead of the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field falls back to missingProperty, thrown for the first absent one in
        // argument order.
        return AccountPortfolioSummary.CustodialPortfolioSummary(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            custodialName = custodialName,
            portfolioValue =
                portfolioValue ?: throw Util.missingProperty("portfolioValue", "portfolioValue", reader),
            moneyEarned = moneyEarned ?: throw Util.missingProperty("moneyEarned", "moneyEarned", reader),
            unclearedDeposits =
                unclearedDeposits
                    ?: throw Util.missingProperty("unclearedDeposits", "unclearedDeposits", reader),
            gainOrLoss = gainOrLoss,
            autostashState =
                autostashState ?: throw Util.missingProperty("autostashState", "autostashState", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AccountPortfolioSummary.CustodialPortfolioSummary?
    ) {
        // Null summaries are refused here; nullable use goes through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field order on output matches the options list, with custodialName and gainOrLoss passed
        // through even when null.
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value.id)
        writer.name("state")
        accountStateAdapter.toJson(writer, value.state)
        writer.name("type")
        portfolioTypeAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("custodialName")
        nullableStringAdapter.toJson(writer, value.custodialName)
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
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountPortfolioSummary.CustodialPortfolioSummary)"
}
