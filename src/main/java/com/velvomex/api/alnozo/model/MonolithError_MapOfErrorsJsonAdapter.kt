/*
 * Converts MonolithError.MapOfErrors to and from a JSON object with a single "errors" key whose
 * value is an object of string-to-string entries. Decoding of the map is delegated to an adapter
 * obtained from Moshi for Map<String, String>. This class handles only the outer object: it skips
 * unknown keys, and fromJson throws if "errors" is missing or null.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class MonolithError_MapOfErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.MapOfErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The parameterized type is needed so that Moshi picks a map adapter with String keys and
     * String values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "errors")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MonolithError.MapOfErrors").append(')') }

    override fun fromJson(reader: JsonReader): MonolithError.MapOfErrors {
        var errors: kotlin.collections.Map<String, kotlin.String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> errors = {
                mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
            }()
            -1 -> {
                // Skipping both the name and the value leaves the reader on the next key.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return MonolithError.MapOfErrors(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonolithError.MapOfErrors?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        mapOfStringStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
