/*
 * Reads and writes MonolithResponseError.MapOfErrors, whose single errors key must hold a JSON
 * object of string values. The map adapter is built once from a parameterized Map<String, String>
 * type and serves both directions. Any extra top-level keys are skipped when reading.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonolithResponseError_MapOfErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonolithResponseError.MapOfErrors>() {

    /**
     * Throws on a null value; otherwise it writes {"errors":{...}} with every entry of the map.
     */
    override fun toJson(writer: JsonWriter, value_: MonolithResponseError.MapOfErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("errors")
            errorsAdapter.toJson(writer, value_.errors)
            endObject()
        }
    }

    private val options = JsonReader.Options.of("errors")

    private val errorsAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "errors"
    )

    override fun fromJson(reader: JsonReader): MonolithResponseError.MapOfErrors {
        reader.beginObject()

        var errors: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null errors value throws, while an empty object {} gives an empty map. A
                    // non-string value, as in {"errors":{"field":["msg"]}}, fails inside
                    // errorsAdapter; that shape matches MapOfErrorsLists instead.
                    errors = errorsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errors", "errors", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An absent errors key reaches this point as null and throws missingProperty.
        return MonolithResponseError.MapOfErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("MonolithResponseError.MapOfErrors")
                .append(')')
        }
}
