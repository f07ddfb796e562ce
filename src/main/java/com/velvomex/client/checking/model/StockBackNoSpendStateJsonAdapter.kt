/*
 * Converts StockBackNoSpendState to and from JSON. Only title and body are required; header, the
 * two reward URLs and insights may be null or absent. fromJson gathers values by key into locals,
 * ignores unknown keys, and checks the required pair only after the object ends. toJson always
 * writes all six names and passes nulls to the nullable adapters. Nested insights are handed to
 * the StockBackInsights adapter from the same Moshi instance.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class StockBackNoSpendStateJsonAdapter(moshi: Moshi) : JsonAdapter<StockBackNoSpendState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "header", "body", "firstGeneralRewardUrl",
            "secondGeneralRewardUrl", "insights")

    /**
     * Shared by title and body, both of which reject null.
     */
    private val textContentAdapter: JsonAdapter<TextContent> = moshi.adapter<TextContent>(TextContent::class.java,
            emptySet(), "title")

    /**
     * Uses the same TextContent lookup as textContentAdapter but is typed nullable, so header can
     * be read and written as null.
     */
    private val headerAdapter: JsonAdapter<TextContent?> = moshi.adapter<TextContent?>(TextContent::class.java,
            emptySet(), "header")

    /**
     * Serves both firstGeneralRewardUrl and secondGeneralRewardUrl.
     */
    private val urlAdapter: JsonAdapter<URL?> = moshi.adapter<URL?>(URL::class.java, emptySet(), "firstGeneralRewardUrl")

    private val insightsAdapter: JsonAdapter<StockBackInsights?> = moshi.adapter<StockBackInsights?>(StockBackInsights::class.java,
            emptySet(), "insights")

    override fun fromJson(reader: JsonReader): StockBackNoSpendState {
        var title: TextContent? = null
        var header: TextContent? = null
        var body: TextContent? = null
        var firstGeneralRewardUrl: URL? = null
        var secondGeneralRewardUrl: URL? = null
        var insights: StockBackInsights? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = textContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // Optional fields take whatever the adapter returns, so an explicit null and a
                // missing key both leave the field null.
                1 -> header = headerAdapter.fromJson(reader)
                2 -> body = textContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                3 -> firstGeneralRewardUrl = urlAdapter.fromJson(reader)
                4 -> secondGeneralRewardUrl = urlAdapter.fromJson(reader)
                5 -> insights = insightsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys keep their initial null. For example, an object with only title and
        // body yields a null header, null URLs and null insights.
        return StockBackNoSpendState(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                header = header,
                body = body ?: throw Util.missingProperty("body", "body", reader),
                firstGeneralRewardUrl = firstGeneralRewardUrl,
                secondGeneralRewardUrl = secondGeneralRewardUrl,
                insights = insights
        )
    }

    override fun toJson(writer: JsonWriter, value: StockBackNoSpendState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        textContentAdapter.toJson(writer, value.title)
        writer.name("header")
        // Nullable fields are still named here. Whether a null value appears in the output depends
        // on how the writer handles nulls.
        headerAdapter.toJson(writer, value.header)
        writer.name("body")
        textContentAdapter.toJson(writer, value.body)
        writer.name("firstGeneralRewardUrl")
        urlAdapter.toJson(writer, value.firstGeneralRewardUrl)
        writer.name("secondGeneralRewardUrl")
        urlAdapter.toJson(writer, value.secondGeneralRewardUrl)
        writer.name("insights")
        insightsAdapter.toJson(writer, value.insights)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the length of GeneratedJsonAdapter(StockBackNoSpendState): 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StockBackNoSpendState").append(')')
    }
}
