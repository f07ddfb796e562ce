/*
 * Converts NudataHash to and from a JSON object with the keys placement and session, handing each
 * value to a Moshi adapter looked up once when this adapter is built. fromJson walks the object's
 * names and maps each one to an index through options. It collects the values in locals and builds
 * the object only after endObject. toJson writes placement and then session.
 */
package com.velvomex.api.alnozo.model.nudata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NudataHashJsonAdapter(moshi: Moshi) : JsonAdapter<NudataHash>() {
    /**
     * The when branches in fromJson switch on this index order: 0 is placement and 1 is session.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
		"placement",
		"session",
    )

    private val nudataPasswordResetPlacementAdapter: JsonAdapter<NudataPasswordResetPlacement> =
		moshi.adapter(NudataPasswordResetPlacement::class.java, emptySet(), "placement")

    private val nullableNudataSessionAdapter: JsonAdapter<NudataSession?> =
		moshi.adapter(NudataSession::class.java, emptySet(), "session")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NudataHash").append(')')
    }

    override fun fromJson(reader: JsonReader): NudataHash {
        var placement: NudataPasswordResetPlacement? = null
        var session: NudataSession? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for placement fails here at once, while an absent key
                // fails later through missingProperty.
                0 -> placement = nudataPasswordResetPlacementAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("placement", "placement", reader)
                // A JSON null and an absent key both leave session null.
                1 -> session = nullableNudataSessionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NudataHash(
		    placement = placement ?: throw Util.missingProperty("placement", "placement", reader),
			session = session,
		)
    }

    override fun toJson(writer: JsonWriter, value_: NudataHash?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placement")
        nudataPasswordResetPlacementAdapter.toJson(writer, value_.placement)
        writer.name("session")
        nullableNudataSessionAdapter.toJson(writer, value_.session)
        writer.endObject()
    }
}
