/*
 * Converts RecurringTransferUpdateRequestRawRecurringTransferUpdate to and from JSON, where any of
 * the four members may be missing or null. fromJson makes no null or presence checks. It leaves
 * each local null until its key appears and passes the locals straight into the constructor.
 * toJson calls name for all four members in order and hands null fields on to the member adapters.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDate

class RecurringTransferUpdateRequestRawRecurringTransferUpdateJsonAdapter(moshi: Moshi):
        JsonAdapter<RecurringTransferUpdateRequestRawRecurringTransferUpdate>() {
    /**
     * Positions 0 to 3 here match the when branches in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "frequency", "nextTransferDate", "status" )

    private val amountAdapter: JsonAdapter<Money2> = moshi.adapter<Money2>(Money2::class.java,
            emptySet(), "amount")

    private val frequencyAdapter: JsonAdapter<RecurringTransferFrequency> =
            moshi.adapter<RecurringTransferFrequency>(RecurringTransferFrequency::class.java, emptySet(),
            "frequency")

    /**
     * Moshi has no built-in adapter for LocalDate, so the Moshi passed in must have one registered
     * or this lookup fails.
     */
    private val nextTransferDateAdapter: JsonAdapter<LocalDate> =
            moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "nextTransferDate")

    private val statusAdapter: JsonAdapter<RecurringTransferStatus> =
            moshi.adapter<RecurringTransferStatus>(RecurringTransferStatus::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): RecurringTransferUpdateRequestRawRecurringTransferUpdate {
        var amount: Money2? = null
        var frequency: RecurringTransferFrequency? = null
        var nextTransferDate: LocalDate? = null
        var status: RecurringTransferStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Results are stored without a null check, and a key that never appears leaves its
                // local null; a repeated key keeps the last value.
                0 -> amount = amountAdapter.fromJson(reader)
                1 -> frequency = frequencyAdapter.fromJson(reader)
                2 -> nextTransferDate = nextTransferDateAdapter.fromJson(reader)
                3 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecurringTransferUpdateRequestRawRecurringTransferUpdate(
            amount = amount,
            frequency = frequency,
            nextTransferDate = nextTransferDate,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RecurringTransferUpdateRequestRawRecurringTransferUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value_.frequency)
        writer.name("nextTransferDate")
        nextTransferDateAdapter.toJson(writer, value_.nextTransferDate)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 78 is the exact length of the result: 21 prefix characters, 56 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("RecurringTransferUpdateRequestRawRecurringTransferUpdate").append(')')
    }
}
