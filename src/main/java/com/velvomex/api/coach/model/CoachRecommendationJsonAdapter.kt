/*
 * Reads and writes CoachRecommendation as a JSON object through Moshi, using one String adapter
 * for all six fields. fromJson gathers values in nullable locals in whatever order the keys arrive
 * and checks them only after endObject. toJson always writes the six keys in a fixed order, with
 * cta written as cta_text.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachRecommendationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachRecommendation>() {
    /**
     * Indices 0 to 5 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "message", "title", "subtitle", "action", "cta_text")

    /**
     * One adapter serves all six fields, since each is a String with no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("CoachRecommendation").append(')')
        }

    override fun fromJson(reader: JsonReader): CoachRecommendation {
        reader.beginObject()
        var type: String? = null
        var message: String? = null
        var title: String? = null
        var subtitle: String? = null
        var action: String? = null
        var cta: String? = null

        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 for a name not in options. A null value
            // for a known key throws at once, naming both the property and its JSON key. A
            // repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> message = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> title = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> subtitle = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                4 -> action = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                5 -> cta = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cta", "cta_text", reader)
                -1 -> {
                    // Names outside options are skipped along with their values, so extra keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and throws missingProperty here. For
        // example, an object lacking cta_text fails only after the whole object has been read.
        return CoachRecommendation(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta_text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CoachRecommendation?) {
        // Null cannot be written directly; callers that need null must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value.subtitle)
        writer.name("action")
        this.stringAdapter.toJson(writer, value.action)
        writer.name("cta_text")
        this.stringAdapter.toJson(writer, value.cta)
        writer.endObject()
    }
}
