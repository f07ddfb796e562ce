/*
 * Converts JSON objects with five required keys (description, duration, slug, title, thumbnail) to
 * and from LearnSearchPost. fromJson accepts the keys in any order and stores each one in a
 * nullable local. It checks that all five were seen only after the closing brace, then calls the
 * constructor. toJson always writes the keys in one fixed order. Strings share a single adapter,
 * while duration, slug and thumbnail go through whatever adapters Moshi returns for their types,
 * so those types decide their own JSON shape.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class LearnSearchPostJsonAdapter(moshi: Moshi) : JsonAdapter<LearnSearchPost>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 4
     * must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "duration",
            "slug", "title", "thumbnail")

    /**
     * Reused for both description and title, since both are plain Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")

    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter<Duration>(Duration::class.java, emptySet(), "duration")

    private val slugAdapter: JsonAdapter<LearnSearchPostSlug> = moshi.adapter<LearnSearchPostSlug>(LearnSearchPostSlug::class.java, emptySet(), "slug")

    private val thumbnailAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): LearnSearchPost {
        var description: String? = null
        var duration: Duration? = null
        var slug: LearnSearchPostSlug? = null
        var title: String? = null
        var thumbnail: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"title":"A","extra":1,"title":"B"}, "extra" maps to -1 and is skipped, and
            // title ends up as "B" because a later duplicate overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description",
                            reader)
                    }
                }
                1 -> {
                    duration = durationAdapter.fromJson(reader)
                    // Each field is rejected for an explicit JSON null as soon as it is read,
                    // before the remaining keys are parsed.
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration",
                            reader)
                    }
                }
                2 -> {
                    slug = slugAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug",
                            reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                            reader)
                    }
                }
                4 -> {
                    thumbnail = thumbnailAdapter.fromJson(reader)
                    if (thumbnail == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: checks run in argument order, so an object lacking both duration and title
        // reports duration as the missing property.
        return LearnSearchPost(
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    /**
     * Null input throws instead of writing a JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: LearnSearchPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, so this adapter's output always has the shape fromJson
        // requires.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("thumbnail")
        thumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    /**
     * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "LearnSearchPost" + 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LearnSearchPost").append(')')
    }
}
