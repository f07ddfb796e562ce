/*
 * Converts between NudataHash and a JSON object with a required "placement" object and an optional
 * "session" object. fromJson hands each nested object to the adapter that the Moshi instance
 * supplies for its type. It skips unknown keys and throws only when placement is null or absent.
 * toJson writes placement and then session.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NudataHashJsonAdapter(moshi: Moshi) : JsonAdapter<NudataHash>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placement", "session")

    /**
     * Both nested adapters come from the Moshi passed in, so that instance decides how placement
     * and session objects are read and written.
     */
    private val placementAdapter: JsonAdapter<NudataPasswordResetPlacement> =
        moshi.adapter(NudataPasswordResetPlacement::class.java, emptySet(), "placement")

    private val sessionAdapter: JsonAdapter<NudataSession> = moshi.adapter(NudataSession::class.java,
        emptySet(), "session")

    override
    fun fromJson(reader: JsonReader): NudataHash {
        var placement: NudataPasswordResetPlacement? = null
        var session: NudataSession? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> placement = placementAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("placement", "placement", reader)
                // Unlike placement, session is not checked for null. A JSON null and a missing key
                // both yield a null session.
                1 -> session = sessionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A placement that is missing throws here, after the whole object has been read.
        return NudataHash(
            placement = placement ?: throw Util.missingProperty("placement", "placement", reader),
            session = session
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: NudataHash?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placement")
        placementAdapter.toJson(writer, value_.placement)
        writer.name("session")
        sessionAdapter.toJson(writer, value_.session)
        writer.endObject()
    }

    override
    fun toString(): String = buildString(32) {
        // Capacity 32 is 21 for the prefix, 10 for the class name and 1 for the parenthesis.
        append("GeneratedJsonAdapter(").append("NudataHash").append(')') }
}
