/*
 * Maps LearnContentResponse to and from a JSON object whose "rendered_content" key fills the
 * content property. Both keys are required and must not be null. Reading accepts unknown keys and
 * any key order, and writing always emits slug and then rendered_content.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

/**
 * Generated json adapter for the [LearnContentResponse] class
 *
 * This class will allow for the mapping of json to the above learn content class
 *
 * The serialized names for this class is as followed:
 * {"rendered_content": "content"}
 */
public class LearnContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LearnContentResponse>() {
    /**
     * The case numbers in fromJson follow this order, 0 for slug and 1 for rendered_content, and
     * the JSON name, not the property name, must appear here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "rendered_content")

    /**
     * The slug's JSON form comes from whatever adapter the given Moshi holds for LearnPostSlug;
     * with LearnMoshiFactory's Moshi that is LearnPostSlugAdapter, which reads a plain JSON
     * string.
     */
    private val slugAdapter: JsonAdapter<LearnPostSlug> = moshi.adapter(LearnPostSlug::class.java,
        emptySet(), "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "content")

    /**
     * 42 is the length of "GeneratedJsonAdapter(LearnContentResponse)": 21 + 20 + 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LearnContentResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): LearnContentResponse {
        var slug: LearnPostSlug? = null

        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slug = slugAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug", reader)
                // Errors name both the property and the JSON key, so a null "rendered_content" is
                // reported as content with rendered_content.
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "rendered_content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read; if both are absent, the
        // exception reports slug because it is checked first.
        return LearnContentResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            content = content ?: throw Util.missingProperty("content", "rendered_content", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LearnContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        writer.name("rendered_content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
