package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceChartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceChartResponse>() {
    /**
     * Only "balance_chart" is matched, and branch 0 below handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance_chart")

    private val balanceChartAdapter: JsonAdapter<BalanceChart> = moshi.adapter(BalanceChart::class.java, emptySet(), "balanceChart")

    override fun toString(): String = "GeneratedJsonAdapter(${"BalanceChartResponse"})"

    override fun fromJson(reader: JsonReader): BalanceChartResponse {
        reader.c()
        var balanceChart: BalanceChart? = null

        while (reader.l()) {
            when (reader.v0(options)) {
                -1 -> {
                    reader.L1()
                    reader.P1()
                }
                0 -> {
                    // A null value throws here, while a missing key throws after the loop.
                    balanceChart = balanceChartAdapter.fromJson(reader) ?: throw Util.w("balanceChart", "balance_chart", reader)
                }
            }
        }

        reader.i()

        return BalanceChartResponse(
            balanceChart = balanceChart ?: throw Util.o("balanceChart", "balance_chart", reader),
        )
    }

    /**
     * Null responses are rejected; wrap with nullSafe() to write them.
     */
    override fun toJson(writer: JsonWriter, response: BalanceChartResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.N("balance_chart")
        balanceChartAdapter.toJson(writer, response.balanceChart)
        writer.o()
    }
}
