/*
 * Turns SetScheduleUpdate.NextTransferDate into {"nextTransferDate": ...} and back. The date text
 * is handled by the LocalDate adapter resolved from the given Moshi instance. Moshi ships no
 * built-in adapter for LocalDate, so one must be registered there, or construction fails. Unknown
 * keys are dropped while reading. The date key is mandatory and may not be null.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class SetScheduleUpdate_NextTransferDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleUpdate.NextTransferDate>() {

    companion object {

        /**
         * Only "nextTransferDate" gets index 0; all other names return -1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "nextTransferDate"
        )
    }

    /**
     * This lookup runs once, in the constructor, and the adapter is reused for every read and
     * write.
     */
    private val localDateAdapter = moshi.adapter<LocalDate>(
        LocalDate::class.java,
        emptySet(),
        "nextTransferDate"
    )

    override fun fromJson(reader: JsonReader): SetScheduleUpdate.NextTransferDate {

        reader.beginObject()

        var nextTransferDateResult: LocalDate? = null

        while (reader.hasNext()) when (reader.selectName(options)) {
            // If the key appears twice, the second date wins. A null date throws right away.
            0 -> nextTransferDateResult = localDateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("nextTransferDate", "nextTransferDate", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }


        // The result is built only after endObject, so a missing date is reported with the
        // reader's path.
        return reader.run {
            endObject()

            SetScheduleUpdate.NextTransferDate(
                nextTransferDate = nextTransferDateResult ?: throw Util.missingProperty("nextTransferDate", "nextTransferDate", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdate.NextTransferDate?) {

        // Null input throws; use nullSafe() when null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("nextTransferDate")
            localDateAdapter.toJson(writer, value_.nextTransferDate)

            endObject()
        }
    }

    /**
     * The capacity of 56 is the exact length of the label.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SetScheduleUpdate.NextTransferDate").append(')')
    }
}
