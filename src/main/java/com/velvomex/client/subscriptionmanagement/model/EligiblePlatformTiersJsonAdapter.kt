/*
 * Converts EligiblePlatformTiers to and from a JSON object with the keys footnotes and
 * platform_tiers, passing each value to an adapter that the Moshi instance supplies once at
 * construction. fromJson reads names in any order, matches them by their position in options and
 * skips unknown ones. toJson writes the two keys in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EligiblePlatformTiersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EligiblePlatformTiers>() {
    /**
     * The position in this list is the number selectName returns, so it must stay in step with the
     * branches of fromJson: 0 is footnotes and 1 is platform_tiers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("footnotes",
            "platform_tiers")

    private val nullableFootNotesAdapter: JsonAdapter<FootNotes?> =
            moshi.adapter(FootNotes::class.java, emptySet(), "footNotes")

    private val listOfPlatformTierAdapter: JsonAdapter<List<PlatformTier>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PlatformTier::class.java),
            emptySet(), "platformTiers")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("EligiblePlatformTiers").append(')') }

    override fun fromJson(reader: JsonReader): EligiblePlatformTiers {
        reader.beginObject()
        var footNotes: FootNotes? = null
        var platformTiers: List<PlatformTier>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> footNotes = nullableFootNotesAdapter.fromJson(reader)
                // An explicit JSON null fails here at once, while a key that never appears fails
                // after the loop through missingProperty.
                1 -> platformTiers = listOfPlatformTierAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("platformTiers", "platform_tiers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // footNotes may stay null when its key is absent or null, so only platformTiers is
        // required.
        return EligiblePlatformTiers(
            footNotes = footNotes,
            platformTiers = platformTiers ?: throw Util.missingProperty("platformTiers",
                    "platform_tiers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EligiblePlatformTiers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("footnotes")
        nullableFootNotesAdapter.toJson(writer, value_.footNotes)
        writer.name("platform_tiers")
        listOfPlatformTierAdapter.toJson(writer, value_.platformTiers)
        writer.endObject()
    }
}
