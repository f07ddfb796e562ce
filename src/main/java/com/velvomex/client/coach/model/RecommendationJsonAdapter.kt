/*
 * Reads and writes Recommendation as a JSON object with seven fields. fromJson keeps one nullable
 * local per field and fills it as names match the options. It builds the Recommendation after
 * endObject. Required fields reject both an explicit null and an absent key, while body and
 * secondary_action accept either.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

internal class RecommendationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recommendation>() {

    /**
     * Indices 0 to 6 follow this order and match the when branches below; the JSON key
     * secondary_action maps to secondaryAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "body", "cta", "icon", "action", "secondary_action", "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "body")

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(
        URL::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): Recommendation {
        var title: String? = null
        var body: String? = null
        var cta: String? = null
        var icon: URL? = null
        var action: String? = null
        var secondaryAction: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                // There is no null check here, so an explicit null leaves body null, the same as
                // an absent key.
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> cta = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cta", "cta", reader)
                // The icon string becomes a URL through whichever URL adapter the Moshi instance
                // supplies; a null icon still throws.
                3 -> icon = urlAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("icon", "icon", reader)
                4 -> action = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("action", "action", reader)
                5 -> secondaryAction = nullableStringAdapter.fromJson(reader)
                6 -> slug = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("slug", "slug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name, so extra
                    // fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys throw in the order title, cta, icon, action, slug; for example, an
        // object with only title and body fails on cta.
        return Recommendation(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body,
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            secondaryAction = secondaryAction,
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("icon")
        urlAdapter.toJson(writer, value_.icon)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("secondary_action")
        // The Kotlin field secondaryAction is written back under the snake_case key, matching what
        // fromJson reads.
        nullableStringAdapter.toJson(writer, value_.secondaryAction)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter(").append("Recommendation").append(')')
        .toString()
}
