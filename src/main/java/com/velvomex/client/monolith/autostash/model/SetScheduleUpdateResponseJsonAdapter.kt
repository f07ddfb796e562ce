/*
 * Converts between SetScheduleUpdateResponse and a JSON object with "message" and "auto_stash"
 * keys, handing each value to an adapter fetched from the Moshi instance when this adapter is
 * built. Reading accepts the keys in any order and skips unknown ones. It fills nullable locals
 * and builds the response only after the closing brace, so both keys must be present and non-null.
 * Writing emits both keys in a fixed order.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleUpdateResponse>() {

    companion object {

        /**
         * A position in this list is what selectName returns: 0 for "message", 1 for "auto_stash",
         * and -1 for any other key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "message", "auto_stash"
        )
    }

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * The third argument only labels error messages; the key actually read and written for this
     * value is "auto_stash", not "setSchedule".
     */
    private val setScheduleAdapter = moshi.adapter<SetSchedule>(
        SetSchedule::class.java,
        emptySet(),
        "setSchedule"
    )

    override fun fromJson(reader: JsonReader): SetScheduleUpdateResponse {

        reader.beginObject()

        var messageResult: String? = null
        var autoStashResult: SetSchedule? = null

        // A repeated key is read again, and its later value replaces the earlier one. An explicit
        // JSON null throws at once rather than leaving the slot empty.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> messageResult = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("message", "message", reader)

            1 -> autoStashResult = setScheduleAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("setSchedule", "auto_stash", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }


        // endObject runs before the required-field checks. Passing this reader to missingProperty
        // lets the error report the current JSON path.
        return reader.run {
            endObject()

            SetScheduleUpdateResponse(
                message = messageResult ?: throw Util.missingProperty("message", "message", this),
                setSchedule = autoStashResult ?: throw Util.missingProperty("setSchedule", "auto_stash", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdateResponse?) {

        // Nulls are refused here; wrapping this adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("message")
            stringAdapter.toJson(writer, value_.message)

            name("auto_stash")
            setScheduleAdapter.toJson(writer, value_.setSchedule)

            endObject()
        }
    }

    /**
     * The capacity of 47 equals the length of the label built below: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SetScheduleUpdateResponse").append(')')
    }
}
