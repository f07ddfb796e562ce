/*
 * Converts Feature to and from a JSON object with the keys name, enabled and tooltip, each handled
 * by an adapter the Moshi instance supplies at construction. fromJson collects the values into
 * nullable locals while walking names in any order, then checks the required ones once the object
 * is closed. toJson writes the three keys in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Feature>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "enabled",
            "tooltip")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val nullableToolTipAdapter: JsonAdapter<ToolTip?> =
            moshi.adapter(ToolTip::class.java, emptySet(), "tooltip")

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Feature").append(')') }

    override fun fromJson(reader: JsonReader): Feature {
        reader.beginObject()
        var name: String? = null
        var enabled: Boolean? = null
        var tooltip: ToolTip? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                // A JSON null for enabled is rejected here, so {"enabled": null} fails at once,
                // while a missing enabled fails later at the return.
                1 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                // tooltip may be null or absent; both give a Feature whose tooltip is null.
                2 -> tooltip = nullableToolTipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so the whole object is read before a
        // missing name or enabled is reported.
        return Feature(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            tooltip = tooltip
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("tooltip")
        nullableToolTipAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }
}
