/*
 * Converts LearnPost to and from a JSON object with five required keys. Each value goes to an
 * adapter taken from the given Moshi, so id, slug and thumbnail take whatever JSON form those
 * adapters define. fromJson accepts keys in any order and skips unknown ones before building the
 * post. toJson writes the keys in a fixed order, with thumbnail under "image_thumbnail".
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException
import java.net.URL

public class LearnPostJsonAdapter(moshi: Moshi) : JsonAdapter<LearnPost>() {
    /**
     * Positions here are the case numbers in fromJson: id 0, slug 1, title 2, description 3,
     * image_thumbnail 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title",
        "description", "image_thumbnail")

    /**
     * Looked up once when this adapter is constructed, so adapters added to the Moshi afterwards
     * do not change it.
     */
    private val learnPostIdAdapter: JsonAdapter<LearnPostId> =
        moshi.adapter(LearnPostId::class.java, emptySet(), "id")

    private val learnPostSlugAdapter: JsonAdapter<LearnPostSlug> =
        moshi.adapter(LearnPostSlug::class.java, emptySet(), "slug")

    /**
     * Used for both title and description, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Moshi has no built-in URL adapter, so the given instance must supply one, as
     * LearnMoshiFactory does by adding UrlAdapter.
     */
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
        "thumbnail")

    /**
     * 31 is the length of "GeneratedJsonAdapter(LearnPost)": 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LearnPost").append(')')
    }

    public override fun fromJson(reader: JsonReader): LearnPost {
        var id: LearnPostId? = null
        var slug: LearnPostSlug? = null
        var title: String? = null
        var description: String? = null
        var thumbnail: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = learnPostIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> slug = learnPostSlugAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                    reader)
                // A JSON null thumbnail fails, and the error names both thumbnail and
                // image_thumbnail.
                4 -> thumbnail = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "image_thumbnail",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so if both title and thumbnail are absent, the error
        // reports title.
        return LearnPost(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            thumbnail = thumbnail
                ?: throw Util.missingProperty("thumbnail", "image_thumbnail", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LearnPost?) {
        // Null is refused; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        learnPostIdAdapter.toJson(writer, value_.id)
        writer.name("slug")
        learnPostSlugAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // The property is thumbnail, but the key written must match the "image_thumbnail" key that
        // fromJson reads.
        writer.name("image_thumbnail")
        urlAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
