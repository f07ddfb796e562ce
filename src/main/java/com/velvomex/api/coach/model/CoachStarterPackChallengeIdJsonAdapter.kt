/*
 * Converts CoachStarterPackChallengeId to and from a one-key JSON object such as {"id": 7},
 * reading the number through Moshi's Int adapter. fromJson keeps the last "id" it sees, skips any
 * other key and checks presence only after the object closes; toJson writes the single key back.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class CoachStarterPackChallengeIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachStarterPackChallengeId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CoachStarterPackChallengeId)"

    override fun fromJson(reader: JsonReader): CoachStarterPackChallengeId {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is "id" and -1 is any other key;
            // {"id": 7, "x": 1} keeps 7 and skips x together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // An absent id key fails here with a JsonDataException, while an explicit null fails
        // earlier, inside the loop.
        return CoachStarterPackChallengeId(
            id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CoachStarterPackChallengeId?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
