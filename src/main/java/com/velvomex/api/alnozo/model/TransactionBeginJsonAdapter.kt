/*
 * Converts TransactionBegin to and from JSON for Moshi. Reading walks the object once, matching
 * each key against the options table and sending its value to one of two nested adapters. It
 * builds the object only after every key has been seen. Writing emits all five keys in a fixed
 * order. The options table and the when branches in fromJson share the same index order, so both
 * must change together.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.plastic.model.response.AuthResponse.FundingSource
import com.velvomex.utils.MoneyLegacy

class TransactionBeginJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionBegin>() {
    /**
     * selectName returns a key's position in this list, so index 0 is
     * current_available_to_withdraw and 4 is funding_sources; reordering these strings without the
     * when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_available_to_withdraw",
            "current_buying_power", "current_cash_balance", "current_holding", "funding_sources")

    /**
     * One MoneyLegacy adapter serves all four money fields, though it is named after the first.
     */
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> = moshi.adapter(MoneyLegacy::class.java,
            emptySet(), "availableToWithdraw")

    private val listOfFundingSourceAdapter: JsonAdapter<List<FundingSource>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, FundingSource::class.java), emptySet(), "fundingSources")

    override fun toString(): String =
            StringBuilder(38).append("GeneratedJsonAdapter(").append("TransactionBegin").append(')').toString()

    /**
     * A key that is present with JSON null throws at once: for example, "current_holding": null
     * fails in branch 3. A key that never appears fails only after endObject, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TransactionBegin {
        reader.beginObject()
        var availableToWithdraw: MoneyLegacy? = null
        var buyingPower: MoneyLegacy? = null
        var cashBalance: MoneyLegacy? = null
        var currentHolding: MoneyLegacy? = null
        var fundingSources: List<FundingSource>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableToWithdraw = moneyLegacyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableToWithdraw", "current_available_to_withdraw", reader)
                1 -> buyingPower = moneyLegacyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buyingPower", "current_buying_power", reader)
                2 -> cashBalance = moneyLegacyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashBalance", "current_cash_balance", reader)
                3 -> currentHolding = moneyLegacyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentHolding", "current_holding", reader)
                4 -> fundingSources = listOfFundingSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fundingSources", "funding_sources", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared; missingProperty names both the
        // Kotlin property and the JSON key.
        return TransactionBegin(
                availableToWithdraw = availableToWithdraw
                        ?: throw Util.missingProperty("availableToWithdraw", "current_available_to_withdraw", reader),
                buyingPower = buyingPower ?: throw Util.missingProperty("buyingPower", "current_buying_power", reader),
                cashBalance = cashBalance ?: throw Util.missingProperty("cashBalance", "current_cash_balance", reader),
                currentHolding = currentHolding ?: throw Util.missingProperty("currentHolding", "current_holding", reader),
                fundingSources = fundingSources ?: throw Util.missingProperty("fundingSources", "funding_sources", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionBegin?) {
        // This method does not accept null; callers with an optional TransactionBegin need the
        // adapter's nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even though reading accepts them in any order, so the output always
        // has these five keys in this sequence.
        writer.beginObject()
        writer.name("current_available_to_withdraw")
        moneyLegacyAdapter.toJson(writer, value_.availableToWithdraw)
        writer.name("current_buying_power")
        moneyLegacyAdapter.toJson(writer, value_.buyingPower)
        writer.name("current_cash_balance")
        moneyLegacyAdapter.toJson(writer, value_.cashBalance)
        writer.name("current_holding")
        moneyLegacyAdapter.toJson(writer, value_.currentHolding)
        writer.name("funding_sources")
        listOfFundingSourceAdapter.toJson(writer, value_.fundingSources)
        writer.endObject()
    }
}
