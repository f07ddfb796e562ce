/*
 * Converts ReferralInviteTile to and from a JSON object that holds three required strings under
 * title, subtitle and cta. One Moshi String adapter serves all three fields. fromJson collects
 * each value into a nullable local and builds the tile only once the object ends. toJson writes
 * the keys in that same order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralInviteTileJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralInviteTile>() {
    /**
     * selectName returns the position of a name in this list, so the when branches below depend on
     * this order: 0 is title, 1 is subtitle, 2 is cta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "cta")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ReferralInviteTile {
        var title: String? = null
        var subtitle: String? = null
        var ctaText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // The cta key fills the ctaText property, so error messages carry both names.
                2 -> ctaText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ctaText", "cta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding the value too means unknown keys are tolerated and the reader
                    // moves on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field must have appeared with a non-null value. When several are absent, only the
        // first in title, subtitle, cta order is reported.
        return ReferralInviteTile(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                ctaText = ctaText ?: throw Util.missingProperty("ctaText", "cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralInviteTile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }

    /**
     * 40 is 21 prefix characters, plus 18 for ReferralInviteTile, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReferralInviteTile").append(')')
    }
}
