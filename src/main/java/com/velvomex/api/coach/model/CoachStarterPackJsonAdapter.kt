/*
 * Reads and writes CoachStarterPack: four required text fields plus a required list of challenges,
 * each element parsed by whatever adapter Moshi returns for CoachStarterPackChallenge. fromJson
 * collects values into nullable locals while scanning keys, skipping unknown ones, and only after
 * endObject checks that all five were seen. toJson emits them in a fixed order using the
 * snake_case names why_title and why_text.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


class CoachStarterPackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachStarterPack>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "message", "why_title", "why_text", "challenges")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<CoachStarterPackChallenge> type at runtime, since
     * a class literal cannot carry the element type; Moshi answers it with its collection adapter,
     * which reads a JSON array element by element.
     */
    private val listOfCoachStarterPackChallengeAdapter:
        JsonAdapter<List<CoachStarterPackChallenge>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CoachStarterPackChallenge::class.java),
            emptySet(),
            "challenges",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CoachStarterPack)"

    override fun fromJson(reader: JsonReader): CoachStarterPack {
        var title: String? = null
        var message: String? = null
        var whyTitle: String? = null
        var whyText: String? = null
        var challenges: List<CoachStarterPackChallenge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps title, message, why_title, why_text and challenges to 0 through 4 in
            // options order; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                }
                2 -> {
                    whyTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("whyTitle", "why_title", reader)
                }
                3 -> {
                    whyText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("whyText", "why_text", reader)
                }
                // An empty array is accepted and gives an empty list; only a JSON null or a
                // missing key is rejected.
                4 -> {
                    challenges =
                        listOfCoachStarterPackChallengeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("challenges", "challenges", reader)
                }
            }
        }
        reader.endObject()
        // The first absent key in argument order is the one reported, so challenges is named only
        // when the four strings were all present.
        return CoachStarterPack(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            whyTitle = whyTitle ?: throw Util.missingProperty("whyTitle", "why_title", reader),
            whyText = whyText ?: throw Util.missingProperty("whyText", "why_text", reader),
            challenges =
                challenges
                    ?: throw Util.missingProperty("challenges", "challenges", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CoachStarterPack?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("why_title")
        stringAdapter.toJson(writer, value_.whyTitle)
        writer.name("why_text")
        stringAdapter.toJson(writer, value_.whyText)
        writer.name("challenges")
        // The list goes out through the same list adapter, so each challenge is written in the
        // challenge adapter's key order.
        listOfCoachStarterPackChallengeAdapter.toJson(
            writer,
            value_.challenges,
        )
        writer.endObject()
    }
}
