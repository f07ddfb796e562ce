/*
 * Converts the filter request to and from a JSON object whose keys are page, page_size, sort and
 * filter. It reads and writes directly without reflection, taking the int, sort and filter-list
 * adapters from the supplied Moshi. While reading, it stores each known key's value in a nullable
 * local and skips unknown keys. Only after the object closes does it check that all four values
 * are present. Writing always emits all four keys in a fixed order.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AllInvestmentFilterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AllInvestmentFilterRequest>() {
    /**
     * The key order here sets the indexes that selectName returns below: 0 is page, 1 is
     * page_size, 2 is sort and 3 is filter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "page_size", "sort", "filter")

    /**
     * A single int adapter serves both page and page_size.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")

    private val sortTypeAdapter: JsonAdapter<SortType> = moshi.adapter(SortType::class.java, emptySet(), "sort")

    /**
     * Types.newParameterizedType builds the runtime type List<Filter>, so Moshi resolves an
     * element adapter for Filter.
     */
    private val filterAdapter: JsonAdapter<List<Filter>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Filter::class.java), emptySet(), "filter")

    override fun fromJson(reader: JsonReader): AllInvestmentFilterRequest {
        // Each local stays null until its key appears. If a key repeats, the later value wins; for
        // example, {"page":1,"page":3} yields page 3.
        var page: Int? = null
        var pageSize: Int? = null
        var sort: SortType? = null
        var filter: List<Filter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 for an unknown key. In the -1 case the
            // name and its whole value are skipped, so extra server fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException that names both
                    // the Kotlin property and the JSON key.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                            reader)
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                            "page_size", reader)
                }
                2 -> {
                    sort = sortTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                            "sort", reader)
                }
                3 -> {
                    filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter",
                            "filter", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws missingProperty here. For example, {"page":1} without
        // page_size fails on pageSize even though page was read.
        return AllInvestmentFilterRequest(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "page_size", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            filter = filter ?: throw Util.missingProperty("filter", "filter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllInvestmentFilterRequest?) {
        if (value_ == null) {
            // Null values are rejected; use nullSafe() for nullable fields.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("sort")
        sortTypeAdapter.toJson(writer, value_.sort)
        writer.name("filter")
        filterAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }

    /**
     * 48 is exactly the length of the label: 21 characters for the prefix, 26 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AllInvestmentFilterRequest").append(')')
    }
}
