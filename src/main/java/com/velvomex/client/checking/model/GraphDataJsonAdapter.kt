/*
 * Converts GraphData to and from a JSON object with the keys currency and dataPoints. The
 * constructor fetches one delegate adapter per field from the Moshi instance, and fromJson and
 * toJson hand each value to its delegate. Reading keeps both fields null until the object ends,
 * then builds GraphData only if both were seen.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

class GraphDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphData>() {
    /**
     * selectName returns 0 for currency, 1 for dataPoints and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "dataPoints")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter<Currency>(
        Currency::class.java, emptySet(), "currency")

    /**
     * A List adapter parameterized by DataPointsItem, so each array element goes through that
     * type's adapter.
     */
    private val dataPointsAdapter: JsonAdapter<List<DataPointsItem>> =
            moshi.adapter<List<DataPointsItem>>(com.squareup.moshi.Types.newParameterizedType(List::class.java,
        DataPointsItem::class.java), emptySet(), "dataPoints")

    override fun fromJson(reader: JsonReader): GraphData {
        reader.beginObject()
        var currency: Currency? = null
        var dataPoints: List<DataPointsItem>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader)
                1 -> dataPoints = dataPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dataPoints", "dataPoints", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never read throws missingProperty here, while an explicit JSON null was
        // already rejected inside the loop.
        return GraphData(
            currency = currency ?: throw Util.missingProperty(
                    "currency", "currency", reader),
            dataPoints = dataPoints ?: throw Util.missingProperty(
                    "dataPoints", "dataPoints", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GraphData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("dataPoints")
        dataPointsAdapter.toJson(writer, value.dataPoints)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GraphData").append(')')
    }
}
