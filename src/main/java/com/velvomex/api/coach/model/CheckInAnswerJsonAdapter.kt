/*
 * Converts CheckInAnswer to and from a JSON object keyed id, text, slug, on_submit_text and
 * selected, passing each value to an adapter obtained from the Moshi instance at construction.
 * Reading collects fields into nullable locals, matching keys by their position in options, and
 * builds the object only after the closing brace is consumed. Writing emits the same five keys in
 * a fixed order. Only on_submit_text may be null or absent.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckInAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInAnswer>() {
    /**
     * Key order here sets the indices that selectName returns and that the when branches in
     * fromJson match, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "slug",
            "on_submit_text", "selected")

    private val answerIdAdapter: JsonAdapter<AnswerId> = moshi.adapter<AnswerId>(AnswerId::class.java, emptySet(),
              "id")

    /**
     * Shared by text and slug; because it is non-null, a JSON null for either one throws in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
              emptySet(), "onSubmitText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
              emptySet(), "selected")

    /**
     * Capacity 35 is 21 characters of prefix, 13 for the class name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CheckInAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckInAnswer {
        var id: AnswerId? = null
        var text: String? = null
        var slug: String? = null
        var onSubmitText: String? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so its last occurrence wins; an
                // explicit null throws at once, naming the property and its JSON key.
                0 -> id = answerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                // No null check here, so an explicit null and an absent key both leave
                // onSubmitText null.
                3 -> onSubmitText = nullableStringAdapter.fromJson(reader)
                4 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw here, after the whole object has been read.
        return CheckInAnswer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            onSubmitText = onSubmitText,
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckInAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        answerIdAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("on_submit_text")
        nullableStringAdapter.toJson(writer, value_.onSubmitText)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
