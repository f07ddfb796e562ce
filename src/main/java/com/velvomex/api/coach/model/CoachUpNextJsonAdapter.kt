/*
 * Converts CoachUpNext to and from a JSON object with the keys title and recommendations. Reading
 * matches each key against a fixed options table and hands the value to a String adapter or a list
 * adapter, both taken from the given Moshi instance. The object is built only after the closing
 * brace. Writing emits both keys in a fixed order through the same delegates.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoachUpNextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachUpNext>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is title and 1 is
     * recommendations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "recommendations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val listOfCoachRecommendationAdapter: JsonAdapter<List<CoachRecommendation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoachRecommendation::class.java),
        emptySet(), "recommendations")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CoachUpNext").append(')')
    }

    override fun fromJson(reader: JsonReader): CoachUpNext {
        var title: String? = null
        var recommendations: List<CoachRecommendation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated key overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                1 -> recommendations = listOfCoachRecommendationAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("recommendations", "recommendations", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // instead of returning a partial object.
        return CoachUpNext(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            recommendations = recommendations ?: throw Util.missingProperty("recommendations",
                "recommendations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachUpNext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("recommendations")
        listOfCoachRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }
}
