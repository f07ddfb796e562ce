/*
 * Converts SortAndFilter to and from a JSON object with six keys: sort, filters, results, total,
 * page_index and page_size. fromJson reads each key into a nullable local. It builds the object
 * only after the whole object has been read and every key has been found. toJson writes all six
 * keys in a fixed order. The list fields go through adapters taken from the Moshi instance passed
 * in, and one Int adapter serves all three integer fields.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SortAndFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortAndFilter>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 5 in fromJson
     * depend on this order, and reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "filters", "results",
        "total", "page_index", "page_size")

    private val sortAdapter: JsonAdapter<List<InvestmentSort>> = moshi.adapter(Types.newParameterizedType(List::class.java, InvestmentSort::class.java), emptySet(),
        "sort")

    private val filtersAdapter: JsonAdapter<List<InvestmentFilter>> = moshi.adapter(Types.newParameterizedType(List::class.java, InvestmentFilter::class.java), emptySet(),
        "filters")

    private val resultsAdapter: JsonAdapter<List<FilterResults>> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterResults::class.java), emptySet(),
        "results")

    /**
     * Shared by total, page_index and page_size; the "total" argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "total")

    /**
     * If a key appears twice, the later value wins because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): SortAndFilter {
        var sort: List<InvestmentSort>? = null
        var filters: List<InvestmentFilter>? = null
        var results: List<FilterResults>? = null
        var total: Int? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are ignored, so extra server fields do not break
            // parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws here instead of leaving the field
                // unset.
                0 -> sort = sortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                        "sort", reader)
                1 -> filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                        "filters", reader)
                2 -> results = resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                        "results", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                4 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
                        "page_index", reader)
                5 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "page_size", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave the reader on the unknown value, so the
                    // next selectName would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and throws with both the Kotlin and JSON
        // names; for example, an object lacking page_size fails on pageSize/page_size.
        return SortAndFilter(
                sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
                results = results ?: throw Util.missingProperty("results", "results", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "page_index", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "page_size", reader)
        )
    }

    /**
     * Null is rejected; nullable values need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SortAndFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sort")
        sortAdapter.toJson(writer, value_.sort)
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("page_index")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(")
            append("SortAndFilter")
            append(')')
        }
}
