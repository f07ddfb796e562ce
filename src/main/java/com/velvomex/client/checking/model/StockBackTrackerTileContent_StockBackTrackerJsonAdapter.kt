/*
 * Converts between JSON objects and StockBackTrackerTileContent.StockBackTracker values through
 * Moshi. Reading walks the object's names, matches each against a fixed name list by index, and
 * passes the value to a nested adapter that Moshi supplied when this adapter was built. Unknown
 * names are skipped, and after the object closes all five properties must have been seen. Writing
 * emits the same five names in a fixed order through the same nested adapters, and one String
 * adapter serves both title and subtitle.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StockBackTrackerTileContent_StockBackTrackerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockBackTrackerTileContent.StockBackTracker>() {
    /**
     * The order of names here fixes the index that selectName returns, and the when branches in
     * fromJson depend on that index, so reordering one without the other would put values into the
     * wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("contentId", "title", "subtitle", "stocks", "totalRewardsEarned")

    private val contentIdAdapter: JsonAdapter<ContentId> =
        moshi.adapter(ContentId::class.java, kotlin.collections.emptySet(), "contentId")

    /**
     * This single String adapter is reused for subtitle as well, so the "title" name passed here
     * does not tie it to the title property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<StockBackTrackerTileStock> type so Moshi can
     * return a list adapter that decodes each element as a StockBackTrackerTileStock.
     */
    private val stocksAdapter: JsonAdapter<List<StockBackTrackerTileStock>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StockBackTrackerTileStock::class.java), kotlin.collections.emptySet(),
            "stocks")

    private val totalRewardsEarnedAdapter: JsonAdapter<TotalRewardsEarned> =
        moshi.adapter(TotalRewardsEarned::class.java, kotlin.collections.emptySet(), "totalRewardsEarned")

    /**
     * Properties may arrive in any order. A repeated name simply overwrites the earlier value. An
     * explicit JSON null on a known name throws unexpectedNull at once, while an absent name fails
     * only after the whole object has been read; for example {"title":"A","extra":1} skips extra
     * and then fails with missingProperty for contentId.
     */
    override fun fromJson(reader: JsonReader): StockBackTrackerTileContent.StockBackTracker {
        var contentId: ContentId? = null
        var title: String? = null
        var subtitle: String? = null
        var stocks: List<StockBackTrackerTileStock>? = null
        var totalRewardsEarned: TotalRewardsEarned? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentId = contentIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                    "subtitle", reader)
                3 -> stocks = stocksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stocks",
                    "stocks", reader)
                4 -> totalRewardsEarned = totalRewardsEarnedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalRewardsEarned", "totalRewardsEarned",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next hasNext/selectName would land on
                    // the unknown value instead of the next name.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which the caller
        // needs when this object sits inside an array or a parent object.
        reader.endObject()
        // The checks run in argument order, so when several properties are missing the error names
        // contentId first, then title, subtitle, stocks and totalRewardsEarned.
        return StockBackTrackerTileContent.StockBackTracker(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            stocks = stocks ?: throw Util.missingProperty("stocks", "stocks", reader),
            totalRewardsEarned = totalRewardsEarned ?: throw Util.missingProperty("totalRewardsEarned",
                "totalRewardsEarned", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. fromJson does not depend on name order, so
     * the write order here is only a convention.
     */
    override fun toJson(writer: JsonWriter, value_: StockBackTrackerTileContent.StockBackTracker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value_.contentId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("stocks")
        stocksAdapter.toJson(writer, value_.stocks)
        writer.name("totalRewardsEarned")
        totalRewardsEarnedAdapter.toJson(writer, value_.totalRewardsEarned)
        writer.endObject()
    }

    /**
     * The capacity 66 equals the exact length of the text built here: 21 for the prefix, 44 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("StockBackTrackerTileContent.StockBackTracker")
                .append(')')
    }

}
