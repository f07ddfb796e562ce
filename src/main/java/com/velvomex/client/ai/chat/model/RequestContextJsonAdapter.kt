/*
 * Converts a RequestContext to and from a JSON object, reading fields by name into local variables
 * and building the object only after the whole JSON object has been consumed. Both directions
 * share one String adapter for the two text fields and a nullable one for focus.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi adapter for `RequestContext`: `platform` and `screen` are required, `focus` is optional.
class RequestContextJsonAdapter(moshi: Moshi) : JsonAdapter<RequestContext>() {
    /**
     * selectName returns each name's index in this list, so the when branches 0, 1 and 2 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "screen", "focus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")
    /**
     * Nullable, so a JSON null for focus is kept as null instead of failing.
     */
    private val focusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "focus")

    override fun fromJson(reader: JsonReader): RequestContext {
        var platform: String? = null
        var screen: String? = null
        var focus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for platform or screen fails here straight away.
                0 -> platform = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("platform", "platform", reader)
                1 -> screen = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("screen", "screen", reader)
                2 -> focus = focusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, which throws here for platform or
        // screen, while focus stays null.
        return RequestContext(
            platform = platform
                ?: throw com.squareup.moshi.internal.Util.missingProperty("platform", "platform", reader),
            screen = screen
                ?: throw com.squareup.moshi.internal.Util.missingProperty("screen", "screen", reader),
            focus = focus,
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestContext?) {
        // A null value is rejected, so callers that need to write nulls must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("platform"); stringAdapter.toJson(writer, value.platform)
        writer.name("screen"); stringAdapter.toJson(writer, value.screen)
        writer.name("focus"); focusAdapter.toJson(writer, value.focus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestContext)"
}
