/*
 * Reads and writes AdviceCenterResponse as a JSON object with the single key adviceCenterView,
 * passing its value to the Moshi adapter for AdviceCenterView. Reading skips unknown keys and
 * checks presence only after the object closes.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.AdviceCenterView

class AdviceCenterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdviceCenterResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("adviceCenterView")

    private val adviceCenterViewAdapter: JsonAdapter<AdviceCenterView> =
        moshi.adapter(AdviceCenterView::class.java, emptySet(), "adviceCenterView")

    override fun fromJson(reader: JsonReader): AdviceCenterResponse {
        var adviceCenterView: AdviceCenterView? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails at once; if the key repeats, the last value wins.
                0 ->
                    adviceCenterView =
                        adviceCenterViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adviceCenterView", "adviceCenterView", reader
                        )
                -1 -> {
                    // Any other key is skipped with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without adviceCenterView, such as {}, fails here with a missing-property
        // error.
        return AdviceCenterResponse(
            adviceCenterView = adviceCenterView
                ?: throw Util.missingProperty("adviceCenterView", "adviceCenterView", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceCenterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adviceCenterView")
        adviceCenterViewAdapter.toJson(writer, value_.adviceCenterView)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AdviceCenterResponse"})"
}
