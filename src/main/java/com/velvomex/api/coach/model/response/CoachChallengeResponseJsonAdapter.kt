/*
 * Reads and writes CoachChallengeResponse as a JSON object with one required key, challenge, whose
 * value goes through the CoachChallenge adapter looked up once from Moshi. fromJson takes keys in
 * any order, ignores unknown ones and rejects a null or missing challenge. toJson refuses a null
 * response instead of writing JSON null.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.CoachChallenge

class CoachChallengeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachChallengeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenge")

    private val coachChallengeAdapter: JsonAdapter<CoachChallenge> =
        moshi.adapter(CoachChallenge::class.java, emptySet(), "challenge")

    override fun toString(): String = "GeneratedJsonAdapter(CoachChallengeResponse)"

    override fun fromJson(reader: JsonReader): CoachChallengeResponse {
        reader.beginObject()
        var challenge: CoachChallenge? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challenge = coachChallengeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challenge", "challenge", reader)
                -1 -> {
                    // Both the unknown name and its whole value, nested objects or arrays
                    // included, must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoachChallengeResponse(
            challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachChallengeResponse?) {
        // Callers that need null output wrap this adapter with nullSafe(), which writes JSON null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge")
        coachChallengeAdapter.toJson(writer, value_.challenge)
        writer.endObject()
    }
}
