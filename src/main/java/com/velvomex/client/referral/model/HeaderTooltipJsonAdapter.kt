/*
 * Converts a HeaderTooltip to and from a JSON object with required title, subtitle and tooltip
 * keys. The two strings share one String adapter. The tooltip value goes to the adapter that the
 * Moshi instance supplies for TooltipContent, which reads the nested object on the same reader.
 * fromJson builds the result only after the object closes, and toJson writes the keys in
 * declaration order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [HeaderTooltip] (non-nullable fields).
 */
class HeaderTooltipJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderTooltip>() {

    /**
     * The order here fixes the case numbers in fromJson: title is 0, subtitle is 1 and tooltip is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "tooltip",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This adapter is looked up once, at construction, and reused for every call.
     */
    private val tooltipContentAdapter: JsonAdapter<TooltipContent> =
        moshi.adapter(TooltipContent::class.java, emptySet(), "tooltip")

    override fun fromJson(reader: JsonReader): HeaderTooltip {
        var title: String? = null
        var subtitle: String? = null
        var tooltip: TooltipContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // The nested adapter reads the whole tooltip value, so the loop resumes at the
                // next key.
                2 -> tooltip = tooltipContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip", "tooltip", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"title":"A","subtitle":"B"} the loop ends with tooltip still null, and this line
        // throws an error that names tooltip.
        return HeaderTooltip(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: HeaderTooltip?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("tooltip")
        tooltipContentAdapter.toJson(writer, value.tooltip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HeaderTooltip" + ")"
}
