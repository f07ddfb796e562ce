/*
 * Converts ActivePlatformTiersResponse to and from a JSON object with the keys
 * "active_platform_tier" and "footnotes", passing each value to a nullable adapter obtained from
 * Moshi at construction. Unlike the required-field adapters, reading never fails on a missing or
 * null key: the local stays null and goes straight to the constructor. Writing emits both names in
 * a fixed order and hands each value, null or not, to its delegate.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.api.alnozo.model.platformtiers.ActivePlatformTier
import com.velvomex.api.alnozo.model.platformtiers.FootNotes

/**
 * ADAPTER FOR [ActivePlatformTiersResponse]
 */
class ActivePlatformTiersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivePlatformTiersResponse>() {
    /**
     * Index 0 maps to "active_platform_tier" and index 1 to "footnotes" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_platform_tier", "footnotes")
    private val nullableActivePlatformTierAdapter: JsonAdapter<ActivePlatformTier?> =
        moshi.adapter(
            ActivePlatformTier::class.java,
            emptySet(),
            "activePlatformTier"
        )
    private val nullableFootNotesAdapter: JsonAdapter<FootNotes?> = moshi.adapter(FootNotes::class.java, emptySet(), "footNotes")

    override fun toString(): String {
        // 49 = 21 + 27 + 1, the exact length of the built string.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("ActivePlatformTiersResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ActivePlatformTiersResponse {
        var activePlatformTier: ActivePlatformTier? = null
        var footNotes: FootNotes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here because the property is nullable. A repeated key
                // overwrites the earlier value.
                0 -> activePlatformTier = nullableActivePlatformTierAdapter.fromJson(reader)
                1 -> footNotes = nullableFootNotesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must pair with beginObject so that the reader ends up after this object for
        // any enclosing parse.
        reader.endObject()
        return ActivePlatformTiersResponse(
            activePlatformTier = activePlatformTier,
            footNotes = footNotes
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivePlatformTiersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active_platform_tier")
        nullableActivePlatformTierAdapter.toJson(writer, value_.activePlatformTier)
        writer.name("footnotes")
        nullableFootNotesAdapter.toJson(writer, value_.footNotes)
        writer.endObject()
    }
}
