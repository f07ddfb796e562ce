/*
 * Decodes and encodes the single-key response object by passing the browse value to the BrowseHome
 * adapter, which delegates its own nested properties in turn. Other keys are skipped, and a null
 * or absent browse value throws.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [BrowseHomeResponse].
 */
class BrowseHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseHomeResponse>() {
    private val options = JsonReader.Options.of("browse")
    private val browseHomeAdapter = moshi.adapter<BrowseHome>(BrowseHome::class.java, emptySet(), "browse")

    override fun toString(): String = "GeneratedJsonAdapter(BrowseHomeResponse)"

    override fun fromJson(reader: JsonReader): BrowseHomeResponse {
        reader.beginObject()
        var browse: BrowseHome? = null
        while (reader.hasNext()) {
            // Only index 0 exists here; selectName returns -1 for any other key, and that key is
            // skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> browse = browseHomeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("browse", "browse", reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so an object with no browse key, such as an empty object,
        // throws here.
        return BrowseHomeResponse(
            browse = browse ?: throw Util.missingProperty("browse", "browse", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseHomeResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("browse")
        browseHomeAdapter.toJson(writer, value.browse)
        writer.endObject()
    }
}
