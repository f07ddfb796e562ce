/*
 * Maps CoachStarterPackChallengeSlug to a one-key JSON object like {"slug": "intro"} and back, so
 * wherever Moshi supplies this adapter the slug sits nested in its own object rather than as a
 * bare string. fromJson keeps the last "slug" value, skips other keys and checks presence after
 * the object closes.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class CoachStarterPackChallengeSlugJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachStarterPackChallengeSlug>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun toString(): String = "GeneratedJsonAdapter(CoachStarterPackChallengeSlug)"

    override fun fromJson(reader: JsonReader): CoachStarterPackChallengeSlug {
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "slug"; any other name gives -1 and is skipped with its value, so
            // {"slug": "a", "v": 2} yields slug a.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    slug =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
            }
        }
        reader.endObject()
        return CoachStarterPackChallengeSlug(
            slug ?: throw Util.missingProperty("slug", "slug", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CoachStarterPackChallengeSlug?,
    ) {
        // A null value throws before anything is written, leaving the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
