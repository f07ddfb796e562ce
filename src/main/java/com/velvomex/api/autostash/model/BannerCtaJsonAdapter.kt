/*
 * Converts BannerCta to and from a JSON object with the keys title and action, handing each value
 * to the Moshi adapter for its own type. fromJson collects the fields in any key order and builds
 * the object only after the JSON object is closed, so both keys must be present.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerCtaJsonAdapter(moshi: Moshi) : JsonAdapter<BannerCta>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val bannerActionAdapter: JsonAdapter<BannerAction> = moshi.adapter(BannerAction::class.java, emptySet(),
        "action")

    public override fun fromJson(reader: JsonReader): BannerCta {
        var title: String? = null
        var action: BannerAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, such as "title": null, fails here; a repeated key simply
                // overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> action = bannerActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported separately from an explicit null, and only after the whole
        // object has been read.
        return BannerCta(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BannerCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        bannerActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for the name and 1 for
     * the closing paren.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BannerCta").append(')')
    }
}
