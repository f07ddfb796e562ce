/*
 * Reads and writes CreateSetScheduleRequest as a JSON object with the single key auto_stash. The
 * nested object is handed to the CreateSetSchedule adapter, which is fetched from Moshi at
 * construction. Parsing and validation of the schedule's own fields therefore happen inside that
 * adapter; this one only checks that auto_stash is present and not null.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateSetScheduleRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateSetScheduleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auto_stash")

    private val createSetScheduleAdapter: JsonAdapter<CreateSetSchedule> =
            moshi.adapter<CreateSetSchedule>(CreateSetSchedule::class.java, emptySet(),
            "createSetSchedule")

    public override fun fromJson(reader: JsonReader): CreateSetScheduleRequest {
        var createSetSchedulePropertyError: CreateSetSchedule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createSetSchedulePropertyError = createSetScheduleAdapter.fromJson(reader)
                    if (createSetSchedulePropertyError == null) throw
                            Util.unexpectedNull("createSetSchedule",
                            "auto_stash",
                            reader)
                }
                -1 -> reader.skipName().apply {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A body such as {} reaches this point and throws for the missing auto_stash.
        if (createSetSchedulePropertyError == null)
                throw Util.missingProperty("createSetSchedule",
                "auto_stash", reader)
        val result = CreateSetScheduleRequest(
                createSetSchedulePropertyError
                )
        return result
    }

    public override fun toJson(writer: JsonWriter, `value_`: CreateSetScheduleRequest?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto_stash")
        createSetScheduleAdapter.toJson(writer, `value_`.createSetSchedule)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 for the prefix, 24 for CreateSetScheduleRequest and 1 for the
     * closing paren.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CreateSetScheduleRequest").append(')')
        }
}
