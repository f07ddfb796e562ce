/*
 * Maps AdviceCenterTile.AdviceCenterActionTile to and from a JSON object with the members id,
 * header, body and primaryCta. Each member value goes through an adapter fetched from Moshi at
 * construction: the id and CTA use their own adapters, and header and body share one String
 * adapter. fromJson accepts the keys in any order and skips unknown ones, but all four must be
 * present and non-null. toJson writes all four in a fixed order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable filename
class AdviceCenterTile_AdviceCenterActionTileJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdviceCenterTile.AdviceCenterActionTile>() {
    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "body",
            "primaryCta")

    private val adviceCenterTileIdAdapter: JsonAdapter<AdviceCenterTileId> =
            moshi.adapter(AdviceCenterTileId::class.java, emptySet(), "id")

    /**
     * This one String adapter serves both header and body; "header" is only the name passed with
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    private val adviceCenterPrimaryCtaAdapter: JsonAdapter<AdviceCenterPrimaryCta> =
            moshi.adapter(AdviceCenterPrimaryCta::class.java, emptySet(), "primaryCta")

    override fun toString(): String {
        // 61 = 21 for "GeneratedJsonAdapter(" + 39 for the qualified tile name + 1 for ")".
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("AdviceCenterTile.AdviceCenterActionTile").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdviceCenterTile.AdviceCenterActionTile {
        // The locals start as null, so a null left after the loop means that key never appeared.
        var id: AdviceCenterTileId? = null
        var header_: String? = null
        var body: String? = null
        var primaryCta: AdviceCenterPrimaryCta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                        adviceCenterTileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                                "id", reader)
                // Errors report the property as "header_" and the JSON key as "header".
                1 -> header_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                                "header", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                3 -> primaryCta =
                        adviceCenterPrimaryCtaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "primaryCta", "primaryCta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key,
                    // even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every required field is checked separately. The first absent one in argument order (id,
        // header, body, primaryCta) is the one reported.
        return AdviceCenterTile.AdviceCenterActionTile(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primaryCta",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceCenterTile.AdviceCenterActionTile?) {
        // Nullable input is rejected here; callers wanting null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        adviceCenterTileIdAdapter.toJson(writer, value_.id)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("primaryCta")
        adviceCenterPrimaryCtaAdapter.toJson(writer, value_.primaryCta)
        writer.endObject()
    }
}
