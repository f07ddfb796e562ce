/*
 * Converts MonolithError.MapOfErrorsLists to and from a JSON object whose "errors" key maps each
 * string key to a list of strings, for example {"errors":{"email":["taken","invalid"]}}. The outer
 * object is read key by key, and any key other than "errors" is skipped. The nested map and its
 * lists are handed to one adapter built from the parameterized type. The result is constructed
 * only after endObject, so a missing or null "errors" value fails the whole parse.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class MonolithError_MapOfErrorsListsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.MapOfErrorsLists>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The List type is nested inside the Map type so that Moshi resolves an adapter that reads
     * each value as a list rather than as a single string.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("MonolithError.MapOfErrorsLists").append(')') }

    override fun fromJson(reader: JsonReader): MonolithError.MapOfErrorsLists {
        var errors: kotlin.collections.Map<String, kotlin.collections.List<kotlin.String>>? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // Only a null result throws here; an empty JSON object yields an empty map.
            0 -> errors = {
                mapOfStringListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
            }()
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return MonolithError.MapOfErrorsLists(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonolithError.MapOfErrorsLists?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        mapOfStringListOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
