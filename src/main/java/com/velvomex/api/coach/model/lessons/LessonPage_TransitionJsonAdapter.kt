/*
 * Converts a LessonPage.Transition to and from a JSON object with a single "content" key, passing
 * that value to the Moshi adapter for LessonPageContent.Transition. fromJson scans every key,
 * stores "content" when it appears and skips all others, then requires a non-null value once the
 * object is closed; toJson writes the same single key back.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonPage_TransitionJsonAdapter(moshi: Moshi) : JsonAdapter<LessonPage.Transition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val transitionAdapter: JsonAdapter<LessonPageContent.Transition> =
            moshi.adapter(LessonPageContent.Transition::class.java, emptySet(), "content")

    /**
     * 43 matches the output length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "LessonPage.Transition" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LessonPage.Transition").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonPage.Transition {
        var content: LessonPageContent.Transition? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "content", since it is the only name in options, and -1 for
            // any other key.
            when (reader.selectName(options)) {
                0 -> {
                     // An explicit null throws unexpectedNull; if "content" appears twice, the
                     // later value replaces the earlier one.
                     content = transitionAdapter.fromJson(reader)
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
        // An object without "content", such as {}, throws missingProperty here.
        return LessonPage.Transition(
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LessonPage.Transition?) {
        // Nulls are rejected rather than written; wrapping this adapter with nullSafe() makes it
        // write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        transitionAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
