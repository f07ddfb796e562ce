/*
 * Reads and writes the balance_chart envelope, handing the nested object to whatever BalanceChart
 * adapter the given Moshi supplies. Other keys are skipped, and a null or absent balance_chart
 * throws.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceChartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceChartResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("balance_chart")

    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val balanceChartAdapter: JsonAdapter<BalanceChart> = moshi.adapter(BalanceChart::class.java, emptySet(), "balanceChart")

    override fun toString(): String = "GeneratedJsonAdapter(${"BalanceChartResponse"})"

    override fun fromJson(reader: JsonReader): BalanceChartResponse {
        reader.beginObject()
        var balanceChart: BalanceChart? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value here throws at once, naming both the property and the JSON key.
                    balanceChart = balanceChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceChart", "balance_chart", reader)
                }
            }
        }

        reader.endObject()

        // Reached only after endObject, so a missing key is reported after the whole object has
        // been consumed.
        return BalanceChartResponse(
            balanceChart = balanceChart ?: throw Util.missingProperty("balanceChart", "balance_chart", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: BalanceChartResponse?) {
        // Null input is refused; nullSafe() turns it into JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance_chart")
        balanceChartAdapter.toJson(writer, response.balanceChart)
        writer.endObject()
    }
}
