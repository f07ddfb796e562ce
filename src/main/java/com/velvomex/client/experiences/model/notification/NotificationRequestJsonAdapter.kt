/*
 * Reads and writes NotificationRequest as a JSON object whose one key, dismiss, is a boolean that
 * must be present and not null. Any other keys are skipped when reading.
 */
package com.velvomex.client.experiences.model.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dismiss")

    /**
     * Uses the primitive boolean type, matching the non-nullable dismiss field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
    "dismiss")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotificationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationRequest {
        reader.beginObject()
        // Stays null until the dismiss key is read, so a missing key can be caught when the result
        // is built.
        var dismiss: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dismiss = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismiss",
                "dismiss", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} fails with missingProperty, while {"dismiss":true,"x":1} gives
        // NotificationRequest(true) because x is skipped.
        return NotificationRequest(
                dismiss = dismiss ?: throw Util.missingProperty("dismiss", "dismiss", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationRequest?) {
        // A null request is rejected, so callers writing a nullable value must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dismiss")
        booleanAdapter.toJson(writer, value_.dismiss)
        writer.endObject()
    }
}
