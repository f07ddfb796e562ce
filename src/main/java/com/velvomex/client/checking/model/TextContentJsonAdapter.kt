/*
 * Converts TextContent to and from a JSON object holding a required content string and a required
 * textStyles array of ContentTextStyle. Reading dispatches each known name to its adapter, skips
 * other names and checks both values after the closing brace. Writing emits content and then
 * textStyles.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TextContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextContent>() {
    /**
     * Index 0 is content and index 1 is textStyles, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "textStyles")

    private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "content")

    /**
     * The parameterized List type lets Moshi supply a list adapter whose elements are decoded as
     * ContentTextStyle.
     */
    private val textStylesAdapter: JsonAdapter<List<ContentTextStyle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentTextStyle::class.java),
            kotlin.collections.emptySet(), "textStyles")

    /**
     * An empty array for textStyles is accepted and yields an empty list. An absent textStyles or
     * one set to null is rejected, with missingProperty in the first case and unexpectedNull in
     * the second.
     */
    override fun fromJson(reader: JsonReader): TextContent {
        var content: String? = null
        var textStyles: List<ContentTextStyle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                1 -> textStyles = textStylesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("textStyles", "textStyles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both properties are absent, content is reported, because it is checked first.
        return TextContent(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            textStyles = textStyles ?: throw Util.missingProperty("textStyles", "textStyles",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("textStyles")
        textStylesAdapter.toJson(writer, value_.textStyles)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the built text's length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("TextContent").append(')')
        }

}
