/*
 * Converts CoachLevel to and from a JSON object for Moshi. fromJson matches each key against
 * options by index, passes its value to one adapter per type, and validates only after endObject.
 * toJson writes the three keys in options order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CoachLevelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachLevel>() {
    /**
     * Indices 0 to 2 here are the branches matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level_title", "state",
        "challenges")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "level")

    private val coachLevelStateAdapter: JsonAdapter<CoachLevelState> =
        moshi.adapter(CoachLevelState::class.java, emptySet(), "state")

    /**
     * Resolves an adapter for List<CoachChallenge>, so each array element is read by whatever
     * adapter Moshi holds for CoachChallenge.
     */
    private val listOfCoachChallengeAdapter: JsonAdapter<List<CoachChallenge>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoachChallenge::class.java),
            emptySet(), "challenges")

    /**
     * Capacity 32 equals 21 + 10 + 1 characters of the built text.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CoachLevel").append(')')
    }

    /**
     * A JSON null for any key throws unexpectedNull immediately, an absent key throws
     * missingProperty after endObject, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): CoachLevel {
        var level: String? = null
        var state: CoachLevelState? = null
        var challenges: List<CoachChallenge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> level = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level_title", reader)
                1 -> state = this.coachLevelStateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                2 -> challenges = this.listOfCoachChallengeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("challenges", "challenges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoachLevel(
            level = level ?: throw Util.missingProperty("level", "level_title", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            challenges = challenges ?: throw Util.missingProperty("challenges", "challenges",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CoachLevel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_title")
        // The level property goes out under level_title, mirroring how fromJson reads it.
        this.stringAdapter.toJson(writer, value_.level)
        writer.name("state")
        this.coachLevelStateAdapter.toJson(writer, value_.state)
        writer.name("challenges")
        this.listOfCoachChallengeAdapter.toJson(writer, value_.challenges)
        writer.endObject()
    }
}
