/*
 * Converts between MonolithResponseError.MapOfErrorsLists and a JSON object whose one recognised
 * key, "errors", holds a map from strings to lists of strings. fromJson matches each name against
 * options by index. It passes the "errors" value to a nested adapter, skips every other name, and
 * fails if "errors" is absent or null. toJson writes that single key back through the same nested
 * adapter.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonolithResponseError_MapOfErrorsListsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MonolithResponseError.MapOfErrorsLists>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Built once when the adapter is constructed, from the Moshi passed in. The parameterized type
     * Map<String, List<String>> lets Moshi combine its map, list and string handling.
     */
    private val errorsAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(Types.newParameterizedType(
        Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
        emptySet(), "errors")

    override
    fun fromJson(reader: JsonReader): MonolithResponseError.MapOfErrorsLists {
        var errors: Map<String, List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "errors" in options. A repeated key simply overwrites
                // the earlier value.
                0 -> errors = errorsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MonolithResponseError.MapOfErrorsLists(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: MonolithResponseError.MapOfErrorsLists?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override
    /**
     * Capacity 60 is the exact output length: 21 for the prefix, 38 for the class name and 1 for
     * the closing parenthesis.
     */
    fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("MonolithResponseError.MapOfErrorsLists").append(')')
    }
}
