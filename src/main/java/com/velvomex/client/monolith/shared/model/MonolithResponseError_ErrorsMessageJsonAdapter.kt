/*
 * Reads and writes MonolithResponseError.ErrorsMessage, mapping its message property to the JSON
 * key errors. Only a string value is accepted under that key. A body such as
 * {"errors":{"field":"msg"}} therefore fails here; that shape matches MapOfErrors instead.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonolithResponseError_ErrorsMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonolithResponseError.ErrorsMessage>() {

    override fun toJson(writer: JsonWriter, value_: MonolithResponseError.ErrorsMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("errors")
            stringAdapter.toJson(writer, value_.message)
            endObject()
        }
    }

    private val options = JsonReader.Options.of("errors")

    /**
     * The last argument is the property name message, not the JSON key errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): MonolithResponseError.ErrorsMessage {
        reader.beginObject()

        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The exception names both the property message and the JSON key errors, so an
                    // explicit null under errors reports both names.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "errors", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A body without an errors key, such as {"message":"x"}, skips that key in the loop and
        // then throws missingProperty here.
        return MonolithResponseError.ErrorsMessage(
            message = message ?: throw Util.missingProperty("message", "errors", reader)
        )
    }

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("MonolithResponseError.ErrorsMessage")
                .append(')')
        }
}
