/*
 * Converts LinkStatusResponse to and from a one-key JSON object. The nested ConnectionLink goes
 * through an adapter obtained from the given Moshi at construction. Reading collects the key
 * inside a name loop and builds the result only after endObject, once the value is known to be
 * present and non-null.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.ConnectionLink

class LinkStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkStatusResponse>() {
    /**
     * Only "linkStatus" is matched, at index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkStatus")
    private val connectionLinkAdapter: JsonAdapter<ConnectionLink> =
        moshi.adapter(ConnectionLink::class.java, emptySet(), "linkStatus")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LinkStatusResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LinkStatusResponse {
        var linkStatus: ConnectionLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 ->
                    linkStatus = connectionLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "linkStatus",
                        "linkStatus",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The whole object has already been consumed by the time an absent key triggers this
        // error.
        if (linkStatus == null) {
            throw Util.missingProperty("linkStatus", "linkStatus", reader)
        }

        return LinkStatusResponse(
            linkStatus = linkStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LinkStatusResponse?,
    ) {
        // Null is not written as JSON null; nullable writes need the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("linkStatus")
        connectionLinkAdapter.toJson(writer, value_.linkStatus)
        writer.endObject()
    }
}
