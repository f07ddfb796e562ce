/*
 * Maps ReferralSocialMediaGroup to and from a JSON object with four required keys. It uses two
 * shared adapters, one for both strings and one for both URLs. fromJson accepts keys in any order
 * and ignores unknown ones. It rejects explicit nulls at once and reports absent keys only after
 * reading the whole object.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class ReferralSocialMediaGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralSocialMediaGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "body",
        "iconUrl",
        "landingPageUrl"
    )
    /**
     * One String adapter serves both title and body, even though its lookup is labelled with
     * title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val urlAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    override fun fromJson(reader: JsonReader): ReferralSocialMediaGroup {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var iconUrl: URL? = null
        var landingPageUrl: URL? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // body reuses stringAdapter, so any change to string decoding affects both text
                // fields.
                1 -> body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> iconUrl = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                // landingPageUrl shares urlAdapter with iconUrl, and both must decode as URLs.
                3 -> landingPageUrl = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("landingPageUrl", "landingPageUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several keys are missing, title is the one
        // reported.
        return ReferralSocialMediaGroup(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                landingPageUrl = landingPageUrl ?: throw Util.missingProperty("landingPageUrl", "landingPageUrl", reader)
        )
    }


    /**
     * A null value is refused rather than written as JSON null, so nullable contexts need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReferralSocialMediaGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("iconUrl")
        urlAdapter.toJson(writer, value_.iconUrl)
        writer.name("landingPageUrl")
        urlAdapter.toJson(writer, value_.landingPageUrl)
        writer.endObject()
    }


    /**
     * 46 = 21 + 24 + 1, the length of GeneratedJsonAdapter(ReferralSocialMediaGroup).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ReferralSocialMediaGroup")
        append(')')
    }
}
