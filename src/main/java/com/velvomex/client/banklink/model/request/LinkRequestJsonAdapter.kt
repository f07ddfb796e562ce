/*
 * Reads and writes LinkRequest as a JSON object whose only known key is linkDetails, passing the
 * nested value to Moshi's LinkDetails adapter. Unknown keys are skipped and a null value throws at
 * once. A missing key throws only after endObject.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.LinkDetails

class LinkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LinkRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("linkDetails")

    private val linkDetailsAdapter: JsonAdapter<LinkDetails> =
        moshi.adapter(LinkDetails::class.java, emptySet(), "linkDetails")

    /**
     * 33 fits the result exactly: 21 prefix characters, 11 for LinkRequest and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LinkRequest {
        var linkDetails: LinkDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> linkDetails = linkDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkDetails", "linkDetails", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key check runs after the object is consumed, so it reports on a fully read
        // object.
        reader.endObject()
        return LinkRequest(
                linkDetails = linkDetails
                        ?: throw Util.missingProperty("linkDetails", "linkDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkRequest?) {
        // Only non-null values are accepted here. Wrapping the adapter with nullSafe() writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkDetails")
        linkDetailsAdapter.toJson(writer, value_.linkDetails)
        writer.endObject()
    }
}
