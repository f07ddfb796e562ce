/*
 * Converts EligiblePlatformTiers to and from JSON, reading "footnotes" into a FootNotes and
 * "platform_tiers" into a List<PlatformTier> through adapters Moshi resolves. Footnotes may be
 * missing or null, and the result then simply holds null. The tier list must be present and
 * non-null. toJson writes both keys every time, passing footNotes to its adapter even when it is
 * null.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class EligiblePlatformTiersJsonAdapter(moshi: Moshi) : JsonAdapter<EligiblePlatformTiers>() {
    private val options = JsonReader.Options.of("footnotes", "platform_tiers")

    /**
     * Treated as nullable only by how fromJson uses it: its result, null included, is stored
     * without a check.
     */
    private val nullableFootNotesAdapter = moshi.adapter<FootNotes>(
        FootNotes::class.java,
        emptySet(), "footNotes")

    private val listOfPlatformTierAdapter = moshi.adapter<List<PlatformTier>>(
        Types.newParameterizedType(
            List::class.java,
            PlatformTier::class.java
        ), emptySet(), "platformTiers")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EligiblePlatformTiers").append(')')
    }

    override fun fromJson(reader: JsonReader): EligiblePlatformTiers {
        var footNotes: FootNotes? = null
        var platformTiers: List<PlatformTier>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key both leave footNotes null, and neither is an error.
                0 -> footNotes = nullableFootNotesAdapter.fromJson(reader)
                // An explicit null for platform_tiers throws, while an empty array yields an empty
                // list.
                1 -> platformTiers = listOfPlatformTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformTiers", "platform_tiers", reader)
                -1 -> {
                    reader.skipName()
                    // Extra keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EligiblePlatformTiers(
            footNotes = footNotes,
            platformTiers = platformTiers ?: throw Util.missingProperty("platformTiers", "platform_tiers", reader)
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
