/*
 * Converts PartitionsHomeInsight to and from a JSON object keyed by text and tooltip. fromJson
 * walks the object once, matching each name against the options table, handing values to the
 * String adapters and skipping keys it does not know. The required text is checked only after
 * endObject, so a missing key is reported once the whole object has been read. toJson always
 * writes both names in a fixed order, passing a null tooltip on to its adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionsHomeInsightJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartitionsHomeInsight>() {
    /**
     * selectName returns the position in this list, so 0 must stay text and 1 tooltip to match the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("text", "tooltip")

    private val textAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "text",
        )

    private val tooltipAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "tooltip",
        )

    override fun fromJson(reader: JsonReader): PartitionsHomeInsight {
        var _reader = reader
        var text: String? = null
        var tooltip: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null for text fails here with unexpectedNull, which is a
                // different error from an absent key.
                0 ->
                    text =
                        textAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "text", "text", _reader,
                        )

                // tooltip may be null; if a key repeats, the later value overwrites the earlier
                // one.
                1 -> tooltip = tooltipAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"tooltip":"x"} gets here with text still null and throws missingProperty.
        return PartitionsHomeInsight(
            text = text ?: throw Util.missingProperty("text", "text", _reader),
            tooltip = tooltip,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: PartitionsHomeInsight?,
    ) {
        // This adapter does not accept null; callers that need it must use the nullSafe wrapper.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, `value`.text)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, `value`.tooltip)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the result: 21 for the prefix, 21 for the name and
     * 1 for the bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PartitionsHomeInsight").append(')')
    }
}
