/*
 * Converts StockBackInsights to and from a JSON object with an integer totalPossibleRewards and a
 * list of StockBack entries under possibleRewards. Reading collects each field into a local and
 * skips unknown keys, then builds the object only after the whole JSON object is consumed. Writing
 * emits both fields in a fixed order. List elements go through whatever StockBack adapter the
 * supplied Moshi instance provides.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StockBackInsightsJsonAdapter(moshi: Moshi) : JsonAdapter<StockBackInsights>() {
    /**
     * Names are matched by position: selectName returns 0 for totalPossibleRewards, 1 for
     * possibleRewards and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalPossibleRewards", "possibleRewards")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "totalPossibleRewards")

    private val listAdapter: JsonAdapter<List<StockBack>> =
            moshi.adapter<List<StockBack>>(Types.newParameterizedType(List::class.java, StockBack::class.java), emptySet(),
            "possibleRewards")

    override fun fromJson(reader: JsonReader): StockBackInsights {
        var totalPossibleRewards: Int? = null
        var possibleRewards: List<StockBack>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught only after the
                // loop. A repeated key overwrites the earlier value.
                0 -> totalPossibleRewards = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPossibleRewards",
                            "totalPossibleRewards", reader)
                1 -> possibleRewards = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("possibleRewards",
                            "possibleRewards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so an object lacking both fields
        // reports totalPossibleRewards as missing first.
        return StockBackInsights(
                totalPossibleRewards = totalPossibleRewards ?: throw Util.missingProperty("totalPossibleRewards",
                        "totalPossibleRewards", reader),
                possibleRewards = possibleRewards ?: throw Util.missingProperty("possibleRewards", "possibleRewards",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StockBackInsights?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPossibleRewards")
        intAdapter.toJson(writer, value.totalPossibleRewards)
        writer.name("possibleRewards")
        listAdapter.toJson(writer, value.possibleRewards)
        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the length of GeneratedJsonAdapter(StockBackInsights): 21 + 17 + 1
     * characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StockBackInsights").append(')')
    }
}
