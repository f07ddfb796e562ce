/*
 * Converts a PauseSelection to and from a JSON object with a required pauseDuration and an
 * optional pausedUntil date. Values are gathered in any key order and checked only after the
 * object closes. Only pauseDuration is checked, both for null and for absence.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.time.LocalDate

/**
 * JSON adapter for [PauseSelection]; `pausedUntil` may be absent or null.
 */
class PauseSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<PauseSelection>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pausedUntil",
        "pauseDuration",
    )

    /**
     * Moshi has no built-in LocalDate adapter, so one must be registered on the supplied Moshi or
     * this constructor throws.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "pausedUntil")
    private val pauseDurationAdapter: JsonAdapter<PauseDuration> =
        moshi.adapter(PauseDuration::class.java, emptySet(), "pauseDuration")

    override fun toString(): String =
        "GeneratedJsonAdapter(PauseSelection)"

    override fun fromJson(reader: JsonReader): PauseSelection {
        reader.beginObject()
        var pausedUntil: LocalDate? = null
        var pauseDuration: PauseDuration? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, so a null from the date adapter is stored as is; an
                // absent key also leaves pausedUntil null, and the two cases look the same once
                // read.
                0 -> pausedUntil = nullableLocalDateAdapter.fromJson(reader)
                1 -> pauseDuration = pauseDurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pauseDuration", "pauseDuration", reader)
            }
        }
        reader.endObject()

        // Input {"pausedUntil":null} fails here because pauseDuration never appeared.
        return PauseSelection(
            pausedUntil = pausedUntil,
            pauseDuration = pauseDuration
                ?: throw Util.missingProperty("pauseDuration", "pauseDuration", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PauseSelection?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Whether a null pausedUntil appears in the output depends on the date adapter and on the
        // writer's serializeNulls setting.
        writer.name("pausedUntil")
        nullableLocalDateAdapter.toJson(writer, value.pausedUntil)
        writer.name("pauseDuration")
        pauseDurationAdapter.toJson(writer, value.pauseDuration)
        writer.endObject()
    }
}
