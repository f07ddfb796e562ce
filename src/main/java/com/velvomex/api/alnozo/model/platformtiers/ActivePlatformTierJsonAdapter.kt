/*
 * Converts ActivePlatformTier to and from a JSON object with keys id, active and platform_tier.
 * fromJson reads the object once, hands each value to a delegate adapter taken from Moshi at
 * construction, and then checks that the required keys were seen. toJson writes the three keys
 * back through the same delegates. The order of the options list must match the branches of the
 * when.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.ActiveTierId

class ActivePlatformTierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivePlatformTier>() {

    /**
     * selectName returns the index of the matching name in this list, so 0 is id, 1 is active and
     * 2 is platform_tier; reordering the list changes which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "active",
            "platform_tier")

    private val activeTierIdAdapter: JsonAdapter<ActiveTierId> = moshi.adapter<ActiveTierId>(ActiveTierId::class.java,
            emptySet(), "id")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null instead of failing; a missing
     * active and a null active both end up as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "active")

    private val platformTierAdapter: JsonAdapter<PlatformTier> = moshi.adapter<PlatformTier>(PlatformTier::class.java,
            emptySet(), "platformTier")

    /**
     * The capacity 40 is the exact length of the result: 21 characters of prefix, 18 of the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ActivePlatformTier").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivePlatformTier {
        var id: ActiveTierId? = null
        var active: Boolean? = null
        var platformTier: PlatformTier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = activeTierIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> active = nullableBooleanAdapter.fromJson(reader)
                2 -> platformTier = platformTierAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("platformTier", "platform_tier", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value. A missing id or platform_tier throws
        // here, after the whole object has been read, while active may stay null.
        return ActivePlatformTier(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                active = active,
                platformTier = platformTier ?: throw Util.missingProperty("platformTier",
                        "platform_tier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivePlatformTier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        activeTierIdAdapter.toJson(writer, value_.id)
        writer.name("active")
        // A null active goes to the nullable delegate, which writes a JSON null; the key then
        // survives only if the writer serializes nulls.
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("platform_tier")
        platformTierAdapter.toJson(writer, value_.platformTier)
        writer.endObject()
    }
}
