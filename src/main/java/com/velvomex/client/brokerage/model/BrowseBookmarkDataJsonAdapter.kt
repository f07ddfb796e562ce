/*
 * Converts BrowseBookmarkData to and from a JSON object with keys etfs and companies. Both keys
 * share one list adapter, obtained from Moshi once at construction, which handles each
 * BrowseBookmarkedCard element. Reading fails if either key is missing or null, and unknown keys
 * are skipped. Writing always emits both keys.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrowseBookmarkDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowseBookmarkData>() {
    /**
     * Key order sets the indexes selectName returns: 0 for etfs, 1 for companies, -1 for any other
     * key.
     */
    private val options: Options = Options.of("etfs", "companies")

    private val listOfBrowseBookmarkedCardAdapter: JsonAdapter<List<BrowseBookmarkedCard>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BrowseBookmarkedCard::class.java,
            ),
            emptySet(),
            "etfs",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BrowseBookmarkData)"

    override fun fromJson(reader: JsonReader): BrowseBookmarkData {
        reader.beginObject()
        var etfs: List<BrowseBookmarkedCard>? = null
        var companies: List<BrowseBookmarkedCard>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> etfs = listOfBrowseBookmarkedCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("etfs", "etfs", reader)
                1 -> companies = listOfBrowseBookmarkedCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("companies", "companies", reader)
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrowseBookmarkData(
            etfs = etfs ?: throw Util.missingProperty("etfs", "etfs", reader),
            companies = companies ?: throw Util.missingProperty("companies", "companies", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseBookmarkData?) {
        // Null is rejected rather than written as JSON null; a nullSafe wrapper is needed for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("etfs")
        listOfBrowseBookmarkedCardAdapter.toJson(writer, value.etfs)
        writer.name("companies")
        listOfBrowseBookmarkedCardAdapter.toJson(writer, value.companies)
        writer.endObject()
    }
}
