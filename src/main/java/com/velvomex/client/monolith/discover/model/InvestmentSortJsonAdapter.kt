/*
 * Reads and writes InvestmentSort JSON through a JsonReader and JsonWriter, using delegate
 * adapters fetched once from Moshi at construction. fromJson gathers the four fields into nullable
 * locals and throws on a JSON null or a missing key. toJson writes the same four keys in a fixed
 * order.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestmentSortJsonAdapter(moshi: Moshi) : JsonAdapter<InvestmentSort>() {
    /**
     * Branch indexes in fromJson follow this order, from key at 0 to selected at 3; unknown names
     * give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "short_text",
        "long_text", "selected")

    private val sortTypeAdapter: JsonAdapter<SortType> = moshi.adapter(SortType::class.java,
        emptySet(), "key")

    /**
     * Shared by short_text and long_text; the shortText argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "shortText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "selected")

    override fun toString(): String {
        // Capacity 36 equals the output length: 21 for the prefix, 14 for the class name and 1 for
        // the parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").
            append("InvestmentSort").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InvestmentSort? {
        var key: SortType? = null
        var shortText: String? = null
        var longText: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = sortTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key", "key", reader)
                1 -> shortText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortText", "short_text", reader)
                2 -> longText = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("longText", "long_text", reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("selected", "selected", reader)
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    // skipName must come before skipValue, so the reader steps past both halves of
                    // an unknown pair and stays aligned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Omitting long_text throws a missing-property error naming both longText and long_text;
        // an explicit "long_text":null throws earlier, inside the loop.
        return InvestmentSort(key ?: throw Util.missingProperty("key", "key", reader),
            shortText ?: throw Util.missingProperty("shortText", "short_text", reader),
            longText ?: throw Util.missingProperty("longText", "long_text", reader),
            selected ?: throw Util.missingProperty("selected", "selected", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentSort?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        sortTypeAdapter.toJson(writer, value_.key)
        writer.name("short_text")
        stringAdapter.toJson(writer, value_.shortText)
        writer.name("long_text")
        stringAdapter.toJson(writer, value_.longText)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
