/*
 * Converts a LessonPage.Recap to and from a JSON object whose only recognised key is "content",
 * handing that value to the Moshi adapter for LessonPageContent.Recap. fromJson reads the object's
 * keys in any order, keeps the last "content" value and skips every other key, and builds the page
 * only after the closing brace; toJson writes one object with just the "content" key.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonPage_RecapJsonAdapter(moshi: Moshi) : JsonAdapter<LessonPage.Recap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    /**
     * The third argument is the field name that Moshi uses in error messages about this adapter.
     */
    private val recapAdapter: JsonAdapter<LessonPageContent.Recap> =
            moshi.adapter(LessonPageContent.Recap::class.java, emptySet(), "content")

    /**
     * Capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 16
     * for "LessonPage.Recap" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LessonPage.Recap").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonPage.Recap {
        var content: LessonPageContent.Recap? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     // A JSON null fails here at once instead of counting as absent; a repeated
                     // key overwrites the earlier value.
                     content = recapAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "content" key is only detected here, after endObject has consumed the whole
        // object.
        return LessonPage.Recap(
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LessonPage.Recap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        recapAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
