/*
 * Reads and writes LessonResponse as a JSON object whose only key, lesson, is delegated to Moshi's
 * Lesson adapter. fromJson skips any other key and rejects an explicit null lesson. It throws
 * after the object closes if lesson never appeared. toJson writes just that one key.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.lessons.Lesson

class LessonResponseJsonAdapter(moshi: Moshi): JsonAdapter<LessonResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lesson")

    private val lessonAdapter: JsonAdapter<Lesson> = moshi.adapter(Lesson::class.java, emptySet(), "lesson")

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("LessonResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): LessonResponse {
        var lesson: Lesson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for "lesson". A repeated lesson key keeps the last value
            // read.
            when (reader.selectName(options)) {
                0 -> {
                    lesson = lessonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lesson", "lesson", reader
                    )
                }

                -1 -> {
                    // The name and value of an unknown key must both be consumed. For
                    // {"lesson":{…},"meta":1}, "meta" and 1 are skipped and the loop then ends.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with lesson still null and throws missingProperty.
        return LessonResponse(
            lesson = lesson ?: throw Util.missingProperty("lesson", "lesson", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LessonResponse?) {
        // A null response throws here instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lesson")
        lessonAdapter.toJson(writer, value_.lesson)
        writer.endObject()
    }
}
