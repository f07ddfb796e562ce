/*
 * Converts SubscriberArticleSections to and from JSON with Moshi's streaming reader and writer.
 * The constructor looks up one delegate adapter per field type from the given Moshi, and both
 * directions reuse them. fromJson reads the object's keys in any order into nullable local slots,
 * skips keys it does not know, and builds the model only after the object closes. toJson writes
 * all seven keys in a fixed order. Only imageUrl may be null or absent; every other field is
 * required.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class SubscriberArticleSectionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriberArticleSections>() {
    /**
     * Key table for selectName. The position of each name here is the number its branch in
     * fromJson matches, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "slug",
            "header",
            "subheader",
            "action",
            "imageUrl",
            "mixpanel",
            "contents",
        )

    private val slugAdapter: JsonAdapter<ContentSlug> =
        moshi.adapter(
            ContentSlug::class.java,
            emptySet(),
            "slug",
        )

    /**
     * One String adapter is shared by header, subheader and mixpanel in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "header",
        )

    private val actionAdapter: JsonAdapter<URL> =
        moshi.adapter(
            URL::class.java,
            emptySet(),
            "action",
        )

    /**
     * fromJson puts no null check after this adapter's result, so a JSON null for imageUrl is
     * stored rather than rejected.
     */
    private val imageUrlAdapter: JsonAdapter<URL?> =
        moshi.adapter(
            URL::class.java,
            emptySet(),
            "imageUrl",
        )

    private val contentsAdapter: JsonAdapter<List<SubscriberContent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubscriberContent::class.java,
            ),
            emptySet(),
            "contents",
        )

    override fun fromJson(reader: JsonReader): SubscriberArticleSections {
        // Null here means the key has not been seen yet. After the loop, a required slot that is
        // still null means its key was missing.
        var slug: ContentSlug? = null
        var header: String? = null
        var subheader: String? = null
        var action: URL? = null
        var imageUrl: URL? = null
        var mixpanel: String? = null
        var contents: List<SubscriberContent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for an unknown key. A
            // repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with a JsonDataException.
                // That is a separate case from the missing-key check after the loop.
                0 -> slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                2 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader", "subheader", reader)
                3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                // imageUrl stays null when its value is null and also when the key never appears.
                4 -> imageUrl = imageUrlAdapter.fromJson(reader)
                5 -> mixpanel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mixpanel", "mixpanel", reader)
                6 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                else -> {
                    // An unknown key is skipped together with its whole value, nested objects and
                    // arrays included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // missingProperty reports the first required slot that is still null, in constructor order
        // (slug before header, and so on), together with the reader path.
        return SubscriberArticleSections(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            imageUrl = imageUrl,
            mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubscriberArticleSections?,
    ) {
        // A null root cannot be written as an object. Callers that need to write null must wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value.subheader)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("mixpanel")
        stringAdapter.toJson(writer, value.mixpanel)
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact output length: 21 characters for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("SubscriberArticleSections").append(')')
        }
}
