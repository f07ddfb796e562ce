/*
 * Converts SocialGroups to and from a JSON object with the keys title, tooltip and list. The list
 * property needs a parameterized type, so its delegate adapter is requested from Moshi for List of
 * ReferralSocialMediaGroup rather than for a plain class. fromJson gathers the three values in any
 * key order, skips unknown keys, and builds the object only after the whole JSON object has been
 * read. All three values are required and must be non-null. toJson writes them back in a fixed
 * order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Custom JsonAdapter to explicitly construct [SocialGroups] and its parameterized list type.
 *
 * Will attempt to deserialize a list of [ReferralSocialMediaGroup]s.
 */
class SocialGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<SocialGroups>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "tooltip", "list")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val tooltipAdapter: JsonAdapter<TooltipContent?> = moshi.adapter(TooltipContent::class.java, emptySet(), "tooltip")

    /**
     * Types.newParameterizedType keeps the element type, so each array entry is decoded as a
     * ReferralSocialMediaGroup. An empty array gives an empty list and is accepted.
     */
    private val listAdapter: JsonAdapter<List<ReferralSocialMediaGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ReferralSocialMediaGroup::class.java), emptySet(), "list")

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(34).append("GeneratedJsonAdapter(").append("SocialGroups").append(')')

        return builder.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialGroups {
        var title: String? = null
        var tooltip: TooltipContent? = null
        var list: List<ReferralSocialMediaGroup>? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> tooltip = tooltipAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tooltip", "tooltip", reader)
                2 -> list = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "list", reader)
            }
        }
        reader.endObject()

        // If the input omits any key, such as tooltip, building fails here with a missing-property
        // error that names it.
        return SocialGroups(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader),
                list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SocialGroups?) {
        // Writing a null SocialGroups is refused outright, and the message directs callers to
        // nullSafe() for that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)
        writer.name("list")
        listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
