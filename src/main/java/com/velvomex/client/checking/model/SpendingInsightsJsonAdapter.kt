/*
 * Converts SpendingInsights to and from a JSON object with six keys. Five are required: breakdown,
 * lastMonthTotal, currentMonthTotal, graphData and transactions. budgetAmount is optional.
 * fromJson reads keys in any order, sends each value to the adapter for its type, and skips
 * unknown keys. The list fields use adapters built from parameterized List types, so each element
 * goes through the element type's adapter. After the object ends, each required field still null
 * throws a missing-property error. toJson writes all six keys in the fixed order of options.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpendingInsightsJsonAdapter(moshi: Moshi) : JsonAdapter<SpendingInsights>() {
    /**
     * The positions here are the indices the when branches in fromJson rely on, with budgetAmount
     * last at 5.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("breakdown", "lastMonthTotal", "currentMonthTotal", "graphData",
        "transactions", "budgetAmount")

    private val breakdownAdapter: JsonAdapter<List<SpendingBreakdown>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpendingBreakdown::class.java), emptySet(), "breakdown")

    /**
     * One Money2 adapter serves both lastMonthTotal and currentMonthTotal. Both totals therefore
     * go through the same conversion in either direction.
     */
    private val totalAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(), "lastMonthTotal")

    private val graphDataAdapter: JsonAdapter<GraphData> = moshi.adapter(GraphData::class.java, emptySet(), "graphData")

    private val transactionsAdapter: JsonAdapter<List<AccountTransactions>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AccountTransactions::class.java), emptySet(), "transactions")

    /**
     * This is a second Money2 adapter, kept for the nullable budgetAmount.
     */
    private val budgetAmountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
            "budgetAmount")

    override fun fromJson(reader: JsonReader): SpendingInsights {
        reader.beginObject()

        var breakdown: List<SpendingBreakdown>? = null
        var lastMonthTotal: Money2? = null
        var currentMonthTotal: Money2? = null
        var graphData: GraphData? = null
        var transactions: List<AccountTransactions>? = null
        var budgetAmount: Money2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required fields, an explicit JSON null throws at once, while a missing key
                // is caught only after the loop.
                0 -> breakdown = breakdownAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("breakdown", "breakdown", reader)
                1 -> lastMonthTotal = totalAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("lastMonthTotal", "lastMonthTotal", reader)
                2 -> currentMonthTotal = totalAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("currentMonthTotal", "currentMonthTotal",
                        reader)
                3 -> graphData = graphDataAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("graphData", "graphData", reader)
                4 -> transactions = transactionsAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                // Unlike the other branches, there is no null check. An explicit null and an
                // absent key both leave budgetAmount null, and a repeated key keeps the last
                // value.
                5 -> budgetAmount = budgetAmountAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // budgetAmount is passed through as read, so a SpendingInsights may carry a null budget
        // but never a null list or total.
        return SpendingInsights(
            breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader),
            lastMonthTotal = lastMonthTotal ?: throw Util.missingProperty("lastMonthTotal", "lastMonthTotal",
                    reader),
            currentMonthTotal = currentMonthTotal ?: throw Util.missingProperty("currentMonthTotal",
                    "currentMonthTotal", reader),
            graphData = graphData ?: throw Util.missingProperty("graphData", "graphData", reader),
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
                budgetAmount = budgetAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpendingInsights?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breakdown")
        breakdownAdapter.toJson(writer, value_.breakdown)
        writer.name("lastMonthTotal")
        totalAdapter.toJson(writer, value_.lastMonthTotal)
        writer.name("currentMonthTotal")
        totalAdapter.toJson(writer, value_.currentMonthTotal)
        writer.name("graphData")
        graphDataAdapter.toJson(writer, value_.graphData)
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        // budgetAmount may be null here and is handed to its adapter as is. The other five values
        // are non-null by their declared types.
        writer.name("budgetAmount")
        budgetAmountAdapter.toJson(writer, value_.budgetAmount)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length: 21-character prefix, 16-character type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
                    append("GeneratedJsonAdapter(").append("SpendingInsights").append(')')
                }
}
