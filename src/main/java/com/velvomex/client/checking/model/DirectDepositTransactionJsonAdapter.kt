/*
 * Reads and writes DirectDepositTransaction as a JSON object with a date and an amount, both
 * required. The LocalDate and Money2 adapters are resolved from the given Moshi instance in the
 * constructor, so that instance must be able to supply both. fromJson hands each value's encoding
 * to them, and toJson writes date before amount.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.LocalDate

class DirectDepositTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDepositTransaction>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "amount")
    private val dateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java,
            emptySet(), "date")
    private val amountAdapter: JsonAdapter<Money2> = moshi.adapter<Money2>(Money2::class.java,
            emptySet(), "amount")

    /**
     * 46 is 21 for "GeneratedJsonAdapter(", 24 for DirectDepositTransaction and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DirectDepositTransaction").append(')')
        }

    override fun fromJson(reader: JsonReader): DirectDepositTransaction {
        reader.beginObject()
        var date: LocalDate? = null
        var amount: Money2? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch stores the adapter's result and rejects a null; the JSON form of the
                // date is left entirely to dateAdapter.
                0 -> date = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                1 -> amount = this.amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
            }
        }
        reader.endObject()
        // Both locals are checked in argument order, so when both keys are missing only date is
        // reported.
        return DirectDepositTransaction(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDepositTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        writer.beginObject()
        writer.name("date")
        this.dateAdapter.toJson(writer, value.date)
        writer.name("amount")
        this.amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
