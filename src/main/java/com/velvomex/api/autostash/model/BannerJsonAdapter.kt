/*
 * Converts Banner to and from a JSON object with title, description and primaryCta. Reading
 * gathers the three fields in any order, hands primaryCta to the BannerCta adapter from Moshi, and
 * builds the Banner only after endObject. Writing emits the keys in that same fixed order.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "primaryCta")

    /**
     * One String adapter serves both title and description; the name given here is used only in
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val bannerCtaAdapter: JsonAdapter<BannerCta> = moshi.adapter(BannerCta::class.java,
        emptySet(), "primaryCta")

    public override fun fromJson(reader: JsonReader): Banner {
        var title: String? = null
        var description: String? = null
        var primaryCta: BannerCta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0, 1 or 2 follows the order of options; -1 means a key not listed there.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                2 -> primaryCta = bannerCtaAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("primaryCta", "primaryCta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, even a nested object, lets keys this adapter does
                    // not know pass without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field missing from the JSON throws a data exception that names it, e.g.
        // {"title":"A"} fails on description.
        return Banner(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primaryCta",
                    reader)
        )
    }

    /**
     * A null Banner is rejected; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("primaryCta")
        bannerCtaAdapter.toJson(writer, value_.primaryCta)
        writer.endObject()
    }

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }
}
