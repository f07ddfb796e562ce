/*
 * Maps LessonProgress to and from a JSON object with integer keys "current" and "max", using one
 * Int adapter for both. fromJson puts each value into a nullable local, skips unknown keys, and
 * checks after endObject that both keys were seen; toJson always writes current before max.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonProgressJsonAdapter(moshi: Moshi) : JsonAdapter<LessonProgress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current", "max")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "current")

    /**
     * The capacity of 36 is 21 characters for "GeneratedJsonAdapter(", 14 for "LessonProgress" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LessonProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonProgress {
        var current: Int? = null
        var max: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "current" and 1 is "max", in the order passed to Options.of; -1 covers
            // any other key.
            when (reader.selectName(options)) {
                0 -> {
                     // A null value fails immediately, and a duplicated key keeps its last value.
                     current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                            "current", reader)
                }
                1 -> {
                     max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object lacking both reports "current"
        // first.
        return LessonProgress(
                    current?.toInt() ?: throw Util.missingProperty("current", "current", reader),
                    max?.toInt() ?: throw Util.missingProperty("max", "max", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: LessonProgress?) {
        // Refuses a null value; callers must use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("current")
        intAdapter.toJson(writer, value_.current)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
