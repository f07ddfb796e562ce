/*
 * Converts a SubscriberContent between JSON and the model with Moshi, using a content-slug
 * adapter, String adapters and two URL adapters resolved once in the constructor. fromJson scans
 * the keys in any order, skips unknown ones and fills eight locals. slug, header, subheader,
 * action and mixpanel are required and fail both on an explicit null and when absent. mediaUrl,
 * mimeType and imageUrl may be null or missing. toJson emits all eight keys in a fixed order and
 * hands null optional values to their adapters.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class SubscriberContentJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberContent>() {
    /**
     * Position in this list is the index that selectName returns, so slug is 0 and mixpanel is 7;
     * the when branches in fromJson rely on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "header",
            "subheader", "mediaUrl", "mimeType", "action", "imageUrl", "mixpanel")

    private val contentSlugAdapter: JsonAdapter<ContentSlug> = moshi.adapter(ContentSlug::class.java,
            emptySet(), "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    /**
     * Both URL adapters come from the same type lookup; the nullable and non-null variants differ
     * only in how fromJson treats a null result.
     */
    private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
            "mediaUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mimeType")

    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "action")

    /**
     * 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SubscriberContent").append(')')
    }

    @Suppress("CyclomaticComplexMethod")
    public override fun fromJson(reader: JsonReader): SubscriberContent  {
        var slug: ContentSlug? = null
        var header_: String? = null
        var subheader: String? = null
        var mediaUrl: URL? = null
        var mimeType: String? = null
        var action: URL? = null
        var imageUrl: URL? = null
        var mixpanel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, each match overwrites the local, so the last value wins.
                0 -> slug = contentSlugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                2 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader", "subheader",
                        reader)
                // Optional keys take the adapter's result as it is, so a JSON null leaves the
                // field null rather than throwing.
                3 -> mediaUrl = nullableURLAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                // action uses the non-null variant, so a null here throws, where a null for
                // mediaUrl or imageUrl would not.
                5 -> action = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                6 -> imageUrl = nullableURLAdapter.fromJson(reader)
                7 -> mixpanel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mixpanel", "mixpanel",
                        reader)
            }
        }
        reader.endObject()
        // Required fields are checked only at this point, so a missing key is reported after the
        // whole object has been consumed.
        return SubscriberContent(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
                mediaUrl = mediaUrl,
                mimeType = mimeType,
                action = action ?: throw Util.missingProperty("action", "action", reader),
                imageUrl = imageUrl,
                mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriberContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        contentSlugAdapter.toJson(writer, value_.slug)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.name("mediaUrl")
        nullableURLAdapter.toJson(writer, value_.mediaUrl)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("action")
        uRLAdapter.toJson(writer, value_.action)
        writer.name("imageUrl")
        nullableURLAdapter.toJson(writer, value_.imageUrl)
        writer.name("mixpanel")
        stringAdapter.toJson(writer, value_.mixpanel)
        writer.endObject()
    }
}
