/*
 * Converts MonolithError.Message to and from a JSON object that holds one required string under
 * "message". fromJson ignores every other key, throws if "message" is null or absent, and keeps
 * the last value if the key repeats. toJson writes only that one key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class MonolithError_MessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.Message>() {
    /**
     * With a single name, selectName yields 0 for "message" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MonolithError.Message").append(')') }

    override fun fromJson(reader: JsonReader): MonolithError.Message {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> message = {
                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }()
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an input such as {"code":1} is fully consumed before
        // missingProperty is thrown.
        return MonolithError.Message(
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonolithError.Message?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
