/*
 * Reads and writes BalanceChart as a JSON object keyed by the snake_case names. fromJson walks the
 * object once, matches each key against a prebuilt options table and keeps each value in a
 * nullable local. It builds the chart only after the object closes, so both null values and absent
 * keys end in an exception. toJson writes the three keys in a fixed order through the same shared
 * adapters.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BalanceChartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceChart>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("starting_month", "balance_values", "total_transactions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "startingMonth")

    /**
     * One list adapter serves both list fields, since they share the type List<Int>.
     */
    private val listOfIntegerAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "balanceValues")

    override fun toString(): String = "GeneratedJsonAdapter(${"BalanceChart"})"

    override fun fromJson(reader: JsonReader): BalanceChart {
        reader.beginObject()
        var startingMonth: Int? = null
        var balanceValues: List<Int>? = null
        var totalTransactions: List<Int>? = null

        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any other key; a repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so
                    // {"starting_month":3,"balance_values":[1,2],"total_transactions":[5],"x":true}
                    // yields BalanceChart(3, [1, 2], [5]).
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while an absent key is caught later when
                    // the chart is built.
                    startingMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startingMonth", "starting_month", reader)
                }
                1 -> {
                    balanceValues = listOfIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceValues", "balance_values", reader)
                }
                2 -> {
                    totalTransactions = listOfIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTransactions", "total_transactions", reader)
                }
            }
        }

        reader.endObject()

        return BalanceChart(
            startingMonth = startingMonth ?: throw Util.missingProperty("startingMonth", "starting_month", reader),
            balanceValues = balanceValues ?: throw Util.missingProperty("balanceValues", "balance_values", reader),
            totalTransactions = totalTransactions ?: throw Util.missingProperty("totalTransactions", "total_transactions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, balanceChart: BalanceChart?) {
        // A null chart is refused rather than written as JSON null; callers who need JSON null
        // wrap the adapter with nullSafe().
        if (balanceChart == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("starting_month")
        intAdapter.toJson(writer, balanceChart.startingMonth)
        writer.name("balance_values")
        listOfIntegerAdapter.toJson(writer, balanceChart.balanceValues)
        writer.name("total_transactions")
        listOfIntegerAdapter.toJson(writer, balanceChart.totalTransactions)
        writer.endObject()
    }
}
