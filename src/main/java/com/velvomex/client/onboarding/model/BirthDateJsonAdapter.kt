/*
 * Reads and writes BirthDate as an object holding one "date" key. The LocalDate conversion is left
 * to whatever adapter the given Moshi instance supplies for java.time.LocalDate, so the accepted
 * date format is decided there. A null or missing "date" throws, and unknown keys are skipped.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class BirthDateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BirthDate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date")

    /**
     * This lookup runs at construction, so the Moshi instance passed in must already be able to
     * supply a LocalDate adapter.
     */
    private val dateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "date",
        )

    override fun fromJson(reader: JsonReader): BirthDate {
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    date =
                        dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "date" key leaves the last value read, since each match simply overwrites the
        // local.
        return BirthDate(
            date = date ?: throw Util.missingProperty("date", "date", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BirthDate?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BirthDate)"
}
