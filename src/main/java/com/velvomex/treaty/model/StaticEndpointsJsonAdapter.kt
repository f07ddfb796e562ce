/*
 * Reads and writes the StaticEndpoints JSON object for Moshi. The "endpoints" array is handled by
 * a List<StaticEndpoint> adapter obtained from the Moshi instance. Other keys are skipped. The
 * lookup tree is not touched here and is still built on the first findEndpoint call.
 */
package com.velvomex.treaty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StaticEndpointsJsonAdapter(moshi: Moshi) : JsonAdapter<StaticEndpoints>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("endpoints")

    /**
     * Moshi resolves the element type to whatever adapter it has registered for StaticEndpoint.
     */
    private val listAdapter: JsonAdapter<List<StaticEndpoint>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StaticEndpoint::class.java),
            emptySet(),
            "endpoints"
        )

    override fun fromJson(reader: JsonReader): StaticEndpoints {
        reader.beginObject()
        var endpoints: List<StaticEndpoint>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for endpoints throws. A repeated key keeps the last list.
                0 -> endpoints = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endpoints", "endpoints", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws only after the whole object has been read. An empty array is
        // accepted and gives an empty tree.
        return StaticEndpoints(
            endpoints = endpoints ?: throw Util.missingProperty("endpoints", "endpoints", reader)
        )
    }

    /**
     * A null value must be handled by a nullSafe wrapper, and the tree field is never written.
     */
    override fun toJson(writer: JsonWriter, value: StaticEndpoints?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endpoints")
        listAdapter.toJson(writer, value.endpoints)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StaticEndpoints)"
}
