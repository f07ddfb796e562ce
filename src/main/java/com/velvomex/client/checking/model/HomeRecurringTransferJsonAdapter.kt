/*
 * Converts HomeRecurringTransfer to and from a JSON object with the keys amount, status and
 * nextExecutionOn. Each value goes through an adapter taken from the Moshi instance once, at
 * construction. Reading accepts the keys in any order and collects each into a nullable local. The
 * object is built only after the closing brace, so a missing or null key fails with a Moshi
 * exception that names it. Writing always emits all three keys in the same fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.LocalDate

class HomeRecurringTransferJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecurringTransfer>() {
    /**
     * The position of each name is the index that selectName returns, so 0, 1 and 2 must stay in
     * step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "status", "nextExecutionOn")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "amount")

    private val statusAdapter: JsonAdapter<RecurringTransferStatus> =
        moshi.adapter(RecurringTransferStatus::class.java, emptySet(), "status")

    private val nextExecutionOnAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextExecutionOn")

    /**
     * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HomeRecurringTransfer").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeRecurringTransfer {
        reader.beginObject()

        var amount: Money? = null
        var status: RecurringTransferStatus? = null
        var nextExecutionOn: LocalDate? = null

        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are skipped. If a key repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> nextExecutionOn = nextExecutionOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextExecutionOn", "nextExecutionOn", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()
        return HomeRecurringTransfer(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            nextExecutionOn = nextExecutionOn ?: throw Util.missingProperty("nextExecutionOn", "nextExecutionOn", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecurringTransfer?) {
        // Null is refused rather than written as JSON null. Wrapping the adapter with nullSafe()
        // lets null through instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("nextExecutionOn")
        nextExecutionOnAdapter.toJson(writer, value_.nextExecutionOn)
        writer.endObject()
    }
}
