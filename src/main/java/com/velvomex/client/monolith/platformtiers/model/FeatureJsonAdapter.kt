/*
 * Converts Feature to and from a JSON object with the keys name, enabled and tooltip. fromJson
 * walks the object once. It matches each key by index against the options table and hands its
 * value to a per-field adapter that was obtained from the Moshi instance at construction. The
 * Feature is built only after endObject. toJson writes the three keys in a fixed order through the
 * same adapters.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.ToolTip

/**
 * ClassJsonAdapter for [Feature]
 */
class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is name, 1 is enabled and 2
     * is tooltip.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "enabled", "tooltip")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "enabled"
    )
    private val tooltipAdapter: JsonAdapter<ToolTip> = moshi.adapter(
        ToolTip::class.java,
        emptySet(), "tooltip"
    )

    /**
     * Deserialization that builds [Feature] from all the required fields.
     * The method throws a [JsonDataException] if a required field is not set in the json
     */
    override fun fromJson(reader: JsonReader): Feature {
        reader.beginObject()
        var name: String? = null
        var enabled: Boolean? = null
        var tooltip: ToolTip? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch only reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> enabled = enabledAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                // Unlike name and enabled, no null check follows, so an absent tooltip key simply
                // leaves this null.
                2 -> tooltip = tooltipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here rather than in the loop: for {"enabled": true} the loop
        // ends with name still null, so missingProperty reports name.
        return Feature(name ?: throw Util.missingProperty("name", "name", reader),
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            tooltip)
    }

    /**
     * Serialization of [Feature] by Moshi.
     * @param writer the writer doing the serialization
     * @param value the value being serialized
     */
    override fun toJson(writer: JsonWriter, value: Feature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        // The tooltip key is written even when value.tooltip is null; what appears as its value is
        // left to tooltipAdapter.
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value.tooltip)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("Feature").append(')')
            .toString()
    }
}
