/*
 * Converts PlasticErrors to and from a JSON object whose only recognised key is "errors", a list
 * of PlasticError. The list is read and written by an adapter taken from the Moshi instance at
 * construction. Reading walks the object's names, skips any it does not know, and requires
 * "errors" to be both present and non-null. Writing emits exactly that one key.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlasticErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticErrors>() {
    /**
     * selectName matches each incoming name against this table, returning 0 for "errors" and -1
     * for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors")


    /**
     * Built once in the constructor, so if Moshi cannot supply an adapter for PlasticError the
     * failure happens when this adapter is created rather than on the first read.
     */
    private val errorsAdapter: JsonAdapter<List<PlasticError>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlasticError::class.java
            ), emptySet(), "errors"
        )


    override fun fromJson(reader: JsonReader): PlasticErrors {
        reader.beginObject()
        var errors: List<PlasticError>? = null
        while (reader.hasNext()) {
            // For an input like {"errors":[],"trace":"x"}, "trace" gets -1, and both its name and
            // its whole value are skipped, including any nested object or array.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here. If "errors" appears twice, the later
                // value overwrites the earlier one.
                0 -> errors =
                        errorsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "errors", "errors", reader
                        )
            }
        }
        reader.endObject()
        // An absent key is only detected after the object is closed, so {} throws here, while an
        // empty array [] is accepted as an empty list.
        return PlasticErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlasticErrors?) {
        // Null is refused rather than written as JSON null; callers who need nulls must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * The label names the target type, which helps identify this adapter in Moshi error output.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PlasticErrors").append(')')
    }
}
