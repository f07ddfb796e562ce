/*
 * Reads and writes a VerificationScreensResponse that wraps a single screens array, with each
 * element handled by the VerificationScreen adapter that Moshi supplies. Keys other than screens
 * are skipped, and the array must be present and non-null.
 */
package com.velvomex.client.monolith.shared.model.verificationscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerificationScreensResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationScreensResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screens")
    private val screensAdapter: JsonAdapter<List<VerificationScreen>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VerificationScreen::class.java),
        emptySet(),
        "screens"
    )

    override fun fromJson(reader: JsonReader): VerificationScreensResponse {
        var screens: List<VerificationScreen>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A literal null for screens throws at once; a missing key throws later, when the
                // response is constructed.
                0 -> screens = this.screensAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screens", "screens", reader
                    )
            }
        }
        reader.endObject()
        // For example {"screens":[]} gives a response with no screens.
        return VerificationScreensResponse(
            screens ?: throw Util.missingProperty(
                "screens", "screens", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationScreensResponse?) {
        // Writing null needs the nullSafe() wrapper, because this adapter refuses it with a
        // NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screens")
        this.screensAdapter.toJson(writer, value_.screens)
        writer.endObject()
    }

    /**
     * Capacity 49 equals the 21 + 27 + 1 characters appended.
     */
    override fun toString(): String = StringBuilder(49).apply {
        append("GeneratedJsonAdapter(")
        append("VerificationScreensResponse")
        append(')')
    }.toString()
}
