/*
 * Converts Transfer values to and from JSON objects with the keys amount, frequency and
 * nextTransferDate. fromJson reads the object once, matches each key to an index in options, and
 * passes its value to the Money2, RecurringTransferFrequency or LocalDate adapter. That adapter is
 * taken from the Moshi instance when this adapter is built. Transfer is built only after all three
 * keys were read. toJson writes the same three keys in a fixed order through the same adapters,
 * whatever order the input had.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class RecurringTransferUpdateRequestRecurringTransferUpdate_TransferJsonAdapter(moshi: Moshi) : JsonAdapter<RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer>() {
    /**
     * The index order here must match the when branches in fromJson: amount is 0, frequency 1,
     * nextTransferDate 2. Reordering the names without the branches would send values to the wrong
     * adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "frequency", "nextTransferDate")

    private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(), "amount")

    private val frequencyAdapter: JsonAdapter<RecurringTransferFrequency> = moshi.adapter(RecurringTransferFrequency::class.java, emptySet(), "frequency")

    private val nextTransferDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "nextTransferDate")

    override fun fromJson(reader: JsonReader): RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer {
        reader.beginObject()

        var amount: Money2? = null
        var frequency: RecurringTransferFrequency? = null
        var nextTransferDate: LocalDate? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. skipName consumes the unmatched key and skipValue its
                    // whole value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
                // An explicit JSON null throws here instead of being stored. If a key repeats, the
                // later value replaces the earlier one.
                0 -> amount = amountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                1 -> frequency = frequencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                2 -> nextTransferDate = nextTransferDateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("nextTransferDate", "nextTransferDate", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A local still null at this point means its key never appeared, so a missing property is
        // thrown rather than a partial Transfer built.
        return RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            nextTransferDate = nextTransferDate ?: throw Util.missingProperty("nextTransferDate", "nextTransferDate",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer?): Unit {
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
        writer.endObject()
    }

    /**
     * The capacity 84 is the exact length of the result: 21 for the prefix, 62 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(84) {
                    append("GeneratedJsonAdapter(").append("RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer").append(')')
                }
}
