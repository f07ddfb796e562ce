/*
 * Converts PausedInfo to and from a JSON object with the keys pausedUntil and notifyAt, using one
 * LocalDate adapter obtained from Moshi for both values. fromJson fills nullable locals as keys
 * arrive in any order and skips unknown keys. It builds the object only after the closing brace,
 * so both keys are required and neither may be JSON null.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/**
 * A `JsonAdapter` for [PausedInfo].
 */
@Suppress("unused")
class PausedInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PausedInfo>() {
    /**
     * The position of each name is the index that selectName returns and that fromJson's branches
     * match, so reordering names means reordering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pausedUntil", "notifyAt")

    /**
     * One adapter serves both fields, since both are LocalDate.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java, setOf(),
        "pausedUntil")

    override fun toString(): String = "GeneratedJsonAdapter(${"PausedInfo"})"

    override fun fromJson(reader: JsonReader): PausedInfo {
        var pausedUntil: LocalDate? = null
        var notifyAt: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pausedUntil = localDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pausedUntil", "pausedUntil", reader)
                1 -> notifyAt = localDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notifyAt", "notifyAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is caught here rather than in the loop, and a repeated key simply
        // overwrites the earlier value.
        return PausedInfo(
            pausedUntil = pausedUntil ?: throw Util.missingProperty("pausedUntil", "pausedUntil", reader),
            notifyAt = notifyAt ?: throw Util.missingProperty("notifyAt", "notifyAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PausedInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pausedUntil")
        localDateAdapter.toJson(writer, value.pausedUntil)
        writer.name("notifyAt")
        localDateAdapter.toJson(writer, value.notifyAt)
        writer.endObject()
    }
}
