/*
 * Reads and writes InvestmentFilter JSON through a JsonReader and JsonWriter, using delegate
 * adapters fetched once from Moshi at construction. fromJson matches names against the options
 * table and collects values into nullable locals, then builds the object. toJson writes the five
 * keys in a fixed order. A JSON null throws via Util.unexpectedNull, and an absent key throws via
 * Util.missingProperty.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvestmentFilterJsonAdapter(moshi: Moshi) : JsonAdapter<InvestmentFilter>() {
    /**
     * Index order must match the when branches in fromJson, from key at 0 to options at 4; a name
     * outside this list selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "display",
        "multiselect", "selected", "options")

    private val filterTypeAdapter: JsonAdapter<InvestmentFilterType> =
        moshi.adapter(InvestmentFilterType::class.java, emptySet(), "filterType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    /**
     * One primitive boolean adapter serves both multiselect and selected; the last argument only
     * names the field in lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "multiSelect")

    private val filterOptionsAdapter: JsonAdapter<List<FilterOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilterOption::class.java),
            emptySet(), "filterOptions")

    override fun toString(): String {
    // Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name and
    // 1 for the closing parenthesis.
    return buildString(38) {
        append("GeneratedJsonAdapter(").append("InvestmentFilter").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InvestmentFilter? {
        // Locals stay null until their key is read, so null after the loop means the key was
        // absent; a repeated key overwrites the earlier value.
        var filterType: InvestmentFilterType? = null
        var display: String? = null
        var multiSelect: Boolean? = null
        var selected: Boolean? = null
        var filterOptions: List<FilterOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filterType =
                         filterTypeAdapter.fromJson(reader)
                             ?: throw Util.unexpectedNull("filterType", "key", reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                    "display", reader)
                2 -> multiSelect = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("multiSelect", "multiselect", reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("selected", "selected", reader)
                4 -> filterOptions = filterOptionsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("filterOptions", "options", reader)
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For
        // {"key":"risk_level","display":"Risk","multiselect":false,"selected":true,"options":[]}
        // this returns InvestmentFilter(RISK_LEVEL, "Risk", false, true, emptyList()); leaving out
        // options instead throws naming both filterOptions and options.
        return InvestmentFilter(filterType ?: throw Util.missingProperty("filterType", "key",
                               reader), display ?: throw Util.missingProperty("display",
            "display", reader), multiSelect ?: throw Util.missingProperty("multiSelect",
                  "multiselect", reader), selected ?: throw Util.missingProperty("selected",
            "selected", reader
        ), filterOptions ?: throw Util.missingProperty("filterOptions", "options", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        filterTypeAdapter.toJson(writer, value_.filterType)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("multiselect")
        booleanAdapter.toJson(writer, value_.multiSelect)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("options")
        filterOptionsAdapter.toJson(writer, value_.filterOptions)
        writer.endObject()
    }
}
