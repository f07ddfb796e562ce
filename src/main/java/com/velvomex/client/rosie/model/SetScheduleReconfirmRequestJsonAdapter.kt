/*
 * Wraps SetScheduleReconfirmData under the single key auto_stash and leaves the whole inner object
 * to Moshi's adapter for that type. Other keys are skipped on read, and the wrapper fails if
 * auto_stash is null or absent.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleReconfirmRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleReconfirmRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auto_stash")

    private val autoStashAdapter: JsonAdapter<SetScheduleReconfirmData> =
            moshi.adapter(SetScheduleReconfirmData::class.java, emptySet(),
            "autoStash")

    /**
     * For example, {"auto_stash": {…}, "extra": 1} skips extra and returns the parsed data, while
     * {} ends the loop with nothing set and throws missingProperty for autoStash.
     */
    override fun fromJson(reader: JsonReader): SetScheduleReconfirmRequest {
        var autoStash: SetScheduleReconfirmData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> autoStash = autoStashAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("autoStash", "auto_stash", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetScheduleReconfirmRequest(
            autoStash = autoStash ?: throw Util.missingProperty("autoStash", "auto_stash",
                    reader)
        )
    }

    /**
     * Rejects null; writes an object holding only auto_stash.
     */
    override fun toJson(writer: JsonWriter, value_: SetScheduleReconfirmRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto_stash")
        autoStashAdapter.toJson(writer, value_.autoStash)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix + 27 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SetScheduleReconfirmRequest").append(')') }
}
