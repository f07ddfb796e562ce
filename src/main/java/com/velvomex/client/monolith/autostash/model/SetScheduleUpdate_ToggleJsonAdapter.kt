/*
 * Reads and writes SetScheduleUpdate.Toggle as an object with "enabled" and "nextTransferDate".
 * The two values go through Boolean and LocalDate adapters taken from the Moshi instance at
 * construction. The keys may arrive in any order, and unknown keys are skipped. Both are required
 * and non-null: for example, {"enabled": true} alone fails with a missing "nextTransferDate".
 * Output always writes "enabled" first, then the date.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class SetScheduleUpdate_ToggleJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleUpdate.Toggle>() {

    companion object {

        /**
         * selectName returns 0 for "enabled", 1 for "nextTransferDate", and -1 for anything else.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "enabled", "nextTransferDate"
        )
    }

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "enabled"
    )

    /**
     * The Moshi instance must provide a LocalDate adapter, or this constructor throws.
     */
    private val localDateAdapter = moshi.adapter<LocalDate>(
        LocalDate::class.java,
        emptySet(),
        "nextTransferDate"
    )

    override fun fromJson(reader: JsonReader): SetScheduleUpdate.Toggle {

        reader.beginObject()

        var enabledResult: Boolean? = null
        var nextTransferDateResult: LocalDate? = null

        // Each branch overwrites its local, so with duplicate keys the last value is kept.
        // Explicit nulls throw on the spot.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> enabledResult = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("enabled", "enabled", reader)

            1 -> nextTransferDateResult = localDateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("nextTransferDate", "nextTransferDate", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }


        // Required-field checks run after endObject, in property order: a lacking "enabled" is
        // reported before a lacking date.
        return reader.run {
            endObject()

            SetScheduleUpdate.Toggle(
                enabled = enabledResult ?: throw Util.missingProperty("enabled", "enabled", this),
                nextTransferDate = nextTransferDateResult ?: throw Util.missingProperty("nextTransferDate", "nextTransferDate", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdate.Toggle?) {

        // Null values are refused; nullSafe() is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("enabled")
            booleanAdapter.toJson(writer, value_.enabled)

            name("nextTransferDate")
            localDateAdapter.toJson(writer, value_.nextTransferDate)

            endObject()
        }
    }

    /**
     * The 46-character label fits the capacity exactly.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SetScheduleUpdate.Toggle").append(')')
    }
}
