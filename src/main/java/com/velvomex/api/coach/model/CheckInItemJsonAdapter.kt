/*
 * Maps CheckInItem to and from a JSON object with keys id, status and next_step, where next_step
 * holds a nested question object. fromJson hands the id and next_step values to the CheckInId and
 * CheckInQuestion adapters obtained from Moshi, so nested objects are parsed inside the same read
 * loop. toJson writes the three keys in a fixed order. All three fields are required.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckInItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInItem>() {
    /**
     * selectName returns index 0, 1 or 2 for these keys, and those indices drive the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "next_step")

    private val checkInIdAdapter: JsonAdapter<CheckInId> = moshi.adapter<CheckInId>(CheckInId::class.java,
              emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
              "status")

    private val checkInQuestionAdapter: JsonAdapter<CheckInQuestion> = moshi.adapter<CheckInQuestion>(CheckInQuestion::class.java,
              emptySet(), "nextStep")

    /**
     * Capacity 33 is 21 for the prefix, 11 for CheckInItem and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CheckInItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckInItem {
        var id: CheckInId? = null
        var status: String? = null
        var nextStep: CheckInQuestion? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = checkInIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // The error names both the Kotlin property nextStep and the JSON key next_step.
                2 -> nextStep = checkInQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep", "next_step", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckInItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckInItem?) {
        // Writing null directly throws, so callers with nullable values must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        checkInIdAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("next_step")
        checkInQuestionAdapter.toJson(writer, value_.nextStep)
        writer.endObject()
    }
}
