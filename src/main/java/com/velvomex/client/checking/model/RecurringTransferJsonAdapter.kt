/*
 * Reads and writes RecurringTransfer as a JSON object with four required keys: amount, frequency,
 * status and nextTransferDate. Each value goes through a delegate adapter fetched from Moshi when
 * this adapter is built, and the two enum adapters follow the enums' own JSON names and fallback
 * rules. fromJson gathers values into nullable locals while scanning keys in any order, then
 * builds the object after endObject. toJson writes all four keys in the fixed order shown.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class RecurringTransferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringTransfer>() {
    /**
     * Positions here are the indices selectName returns: amount 0, frequency 1, status 2,
     * nextTransferDate 3. Reordering this list without also changing the when branches would send
     * values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "frequency",
        "status",
        "nextTransferDate")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet<Annotation>(), "amount")
    private val frequencyAdapter: JsonAdapter<RecurringTransferFrequency> = moshi.adapter(RecurringTransferFrequency::class.java, emptySet<Annotation>(), "frequency")
    private val statusAdapter: JsonAdapter<RecurringTransferStatus> = moshi.adapter(RecurringTransferStatus::class.java, emptySet<Annotation>(), "status")
    private val nextTransferDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet<Annotation>(), "nextTransferDate")


    override fun fromJson(reader: JsonReader): RecurringTransfer {
        var amount: Money? = null
        var frequency: RecurringTransferFrequency? = null
        var status: RecurringTransferStatus? = null
        var nextTransferDate: LocalDate? = null
        reader.beginObject()
        // Duplicate keys are not rejected; each later occurrence replaces the earlier local.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> amount = this.amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> frequency = this.frequencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                2 -> status = this.statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> nextTransferDate = this.nextTransferDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextTransferDate", "nextTransferDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so a body that lacks both amount and status
        // reports amount.
        return RecurringTransfer(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            nextTransferDate = nextTransferDate ?: throw Util.missingProperty("nextTransferDate",
                    "nextTransferDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransfer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.amountAdapter.toJson(writer, value_.amount)
        writer.name("frequency")
        this.frequencyAdapter.toJson(writer, value_.frequency)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("nextTransferDate")
        this.nextTransferDateAdapter.toJson(writer, value_.nextTransferDate)
        writer.endObject()
    }

    /**
     * 39 is the exact result length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("RecurringTransfer")
        append(')')
    }
}
