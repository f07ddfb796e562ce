/*
 * Converts AmountEntry to and from a JSON object whose keys are exactly the property names
 * screenType, source and destination. Each nested value goes through an adapter that Moshi
 * resolves once, at construction. fromJson accepts the keys in any order and skips unknown ones.
 * All three keys are required: a null value throws at once, and a missing key throws after
 * endObject, when the entry is built. toJson rejects a null entry and always writes the three keys
 * in the same order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AmountEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountEntry>() {
    /**
     * The order here fixes the selectName indices 0, 1 and 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenType", "source", "destination")

    private val screenTypeAdapter: JsonAdapter<ScreenType> = moshi.adapter(ScreenType::class.java, emptySet(),
            "screenType")

    private val sourceAdapter: JsonAdapter<AmountEntrySource> = moshi.adapter(AmountEntrySource::class.java,
            emptySet(), "source")

    private val destinationAdapter: JsonAdapter<ContextualDestination> =
            moshi.adapter(ContextualDestination::class.java, emptySet(), "destination")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): AmountEntry {
        var screenType: ScreenType? = null
        var source: AmountEntrySource? = null
        var destination: ContextualDestination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Rejects an explicit JSON null for screenType while reading. A repeated key
                // overwrites the earlier value.
                0 -> screenType =
                        screenTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenType", "screenType",
                        reader)
                1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                        reader)
                2 -> destination =
                        destinationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination", "destination", reader)
            }
        }
        reader.endObject()
        // A still-null local means the key was absent, which is reported as missingProperty.
        return AmountEntry(
                screenType = screenType ?: throw Util.missingProperty("screenType", "screenType", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader),
                destination = destination ?: throw Util.missingProperty("destination", "destination", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AmountEntry?) {
        if (value_ == null) {
            // Only non-null entries can be written. Wrap the adapter with nullSafe to emit JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenType")
        screenTypeAdapter.toJson(writer, value_.screenType)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("destination")
        destinationAdapter.toJson(writer, value_.destination)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AmountEntry").append(')')
    }
}
