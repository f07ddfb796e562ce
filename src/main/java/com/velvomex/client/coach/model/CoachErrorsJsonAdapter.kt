/*
 * Reads and writes CoachErrors as an object whose errors field holds a list of CoachError. The
 * list adapter comes from the Moshi instance, so each element goes through whatever CoachError
 * adapter that instance resolves.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CoachErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoachErrors>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "errors")

    /**
     * The parameterized List<CoachError> type lets Moshi resolve the element adapter; a plain List
     * class would carry no element type.
     */
    private val listOfCoachErrorAdapter: JsonAdapter<List<CoachError>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CoachError::class.java), emptySet(),
        "errors")

    override fun fromJson(reader: JsonReader): CoachErrors {
        var errors: List<CoachError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null errors value throws, but an empty array passes and gives CoachErrors with
                // no entries.
                0 -> errors = listOfCoachErrorAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no errors key, for example {}, throws missingProperty here.
        return CoachErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfCoachErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(").append("CoachErrors").append(')')
        .toString()
}
