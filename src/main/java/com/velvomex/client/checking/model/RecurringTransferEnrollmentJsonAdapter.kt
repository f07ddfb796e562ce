/*
 * Converts RecurringTransferEnrollment to and from a JSON object with the keys amount, frequency
 * and startDate, delegating each value to the adapter Moshi supplies for its type. The three
 * delegate adapters are looked up once at construction, so the Moshi instance must already handle
 * Money, the frequency enum and LocalDate. Reading collects values into nullable locals and builds
 * the object only after the closing brace, so key order in the input does not matter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class RecurringTransferEnrollmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringTransferEnrollment>() {
    /**
     * selectName returns the index of a matched key in this list, so the order here must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "frequency",
        "startDate")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet<Annotation>(), "amount")
    private val frequencyAdapter: JsonAdapter<RecurringTransferFrequency> = moshi.adapter(RecurringTransferFrequency::class.java, emptySet<Annotation>(), "frequency")
    private val startDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet<Annotation>(), "startDate")


    override fun fromJson(reader: JsonReader): RecurringTransferEnrollment {
        var amount: Money? = null
        var frequency: RecurringTransferFrequency? = null
        var startDate: LocalDate? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once, while an absent key is only detected after
                // endObject.
                0 -> amount = this.amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> frequency = this.frequencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                2 -> startDate = this.startDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys still unset here raises a missing-property JsonDataException, so
        // all three are required.
        return RecurringTransferEnrollment(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferEnrollment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.amountAdapter.toJson(writer, value_.amount)
        writer.name("frequency")
        this.frequencyAdapter.toJson(writer, value_.frequency)
        writer.name("startDate")
        this.startDateAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact result length: 21 for the prefix, 27 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("RecurringTransferEnrollment")
        append(')')
    }
}
