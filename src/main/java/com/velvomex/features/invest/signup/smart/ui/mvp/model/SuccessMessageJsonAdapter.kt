/*
 * Converts SuccessMessage to and from a JSON object keyed title, description and errorMessage.
 * title and description must be present and non-null. errorMessage stays null when its value is
 * null or its key is missing. toJson writes the three names in the same order as options.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SuccessMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "errorMessage")

    /**
     * One String adapter serves both required fields. The "title" argument is the field name Moshi
     * reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Also a String adapter, but kept separate and typed nullable so that a JSON null reads back
     * as null without throwing.
     */
    private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorMessage")

    override fun fromJson(reader: JsonReader): SuccessMessage {
        var title: String? = null
        var description: String? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                // With no null check here, an explicit null and a missing key both leave
                // errorMessage null.
                2 -> errorMessage = errorMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In this construction only title and description can throw. For example, an object
        // holding only title fails with missingProperty for description.
        return SuccessMessage(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            errorMessage = errorMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("errorMessage")
        errorMessageAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    /**
     * 36 is the length of GeneratedJsonAdapter(SuccessMessage): 21 characters of prefix, 14 for
     * the name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SuccessMessage").append(')')
    }
}
