/*
 * Converts SetScheduleUpdate.PauseIndefinitely to and from {"enabled": true|false}. Reading loops
 * over the object's keys, skips anything that is not "enabled", and requires that flag before
 * building the value. There is no default, so an object lacking "enabled" is an error rather than
 * false. Writing always emits the flag.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleUpdate_PauseIndefinitelyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleUpdate.PauseIndefinitely>() {

    companion object {

        /**
         * "enabled" maps to 0; any other key gives -1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "enabled"
        )
    }

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "enabled"
    )

    override fun fromJson(reader: JsonReader): SetScheduleUpdate.PauseIndefinitely {

        reader.beginObject()

        var enabledResult: Boolean? = null

        while (reader.hasNext()) when (reader.selectName(options)) {
            // {"enabled": null} throws here instead of falling back to false.
            0 -> enabledResult = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("enabled", "enabled", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }


        // After the object closes, {} with no "enabled" throws missingProperty.
        return reader.run {
            endObject()

            SetScheduleUpdate.PauseIndefinitely(
                enabled = enabledResult ?: throw Util.missingProperty("enabled", "enabled", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdate.PauseIndefinitely?) {

        // Writing null is rejected; nullSafe() wraps this adapter to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("enabled")
            booleanAdapter.toJson(writer, value_.enabled)

            endObject()
        }
    }

    /**
     * The capacity of 57 equals the label's length.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SetScheduleUpdate.PauseIndefinitely").append(')')
    }
}
