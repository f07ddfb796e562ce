/*
 * Converts between a JSON object and SubscriberContent, matching eight known keys and skipping any
 * others. fromJson keeps each matched value in a local nullable variable and builds the object
 * only after endObject, so key order does not matter and a repeated key keeps its last value.
 * slug, header, subheader, action and mixpanel are required: an explicit null fails at once with
 * unexpectedNull, and an absent key fails at the end with missingProperty. mediaUrl, mimeType and
 * imageUrl may be null or absent. toJson writes all eight names in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class SubscriberContentJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberContent>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson depend on it; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "header", "subheader",
        "mediaUrl", "mimeType", "action", "imageUrl", "mixpanel")

    private val slugAdapter: JsonAdapter<ContentSlug> = moshi.adapter(ContentSlug::class.java,
        emptySet(), "slug")

    /**
     * Shared by header, subheader and mixpanel, just as urlAdapter serves both mediaUrl and
     * imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "header")

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
        "mediaUrl")

    private val mimeTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mimeType")

    private val actionAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
        "action")

    override fun fromJson(reader: JsonReader): SubscriberContent {
        var slug: ContentSlug? = null
        var header: String? = null
        var subheader: String? = null
        var mediaUrl: URL? = null
        var mimeType: String? = null
        var action: URL? = null
        var imageUrl: URL? = null
        var mixpanel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for an unknown one
            // without consuming it, which is why the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                        "header", reader)
                2 -> subheader = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subheader", "subheader", reader)
                // There is no null check here, so a JSON null or an absent key leaves mediaUrl
                // null, which the constructor accepts.
                3 -> mediaUrl = urlAdapter.fromJson(reader)
                4 -> mimeType = mimeTypeAdapter.fromJson(reader)
                5 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                6 -> imageUrl = urlAdapter.fromJson(reader)
                7 -> mixpanel = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mixpanel", "mixpanel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required value still null at this point was never present; for example, an object
        // without "action" throws missingProperty naming action.
        return SubscriberContent(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
            mediaUrl = mediaUrl,
            mimeType = mimeType,
            action = action ?: throw Util.missingProperty("action", "action", reader),
            imageUrl = imageUrl,
            mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.name("mediaUrl")
        urlAdapter.toJson(writer, value_.mediaUrl)
        writer.name("mimeType")
        mimeTypeAdapter.toJson(writer, value_.mimeType)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("imageUrl")
        urlAdapter.toJson(writer, value_.imageUrl)
        writer.name("mixpanel")
        stringAdapter.toJson(writer, value_.mixpanel)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters for the prefix with its parenthesis,
        // 17 for the type name and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SubscriberContent")
            append(')') }
    }
}
