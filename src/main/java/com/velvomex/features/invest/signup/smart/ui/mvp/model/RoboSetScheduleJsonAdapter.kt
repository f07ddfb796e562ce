/*
 * Reads and writes RoboSetSchedule as a four-key JSON object, delegating each field to an adapter
 * that is fetched from Moshi once, at construction. fromJson accepts keys in any order and
 * collects them into nullable locals. It rejects an explicit null as soon as it reads one and
 * reports a missing key after the object closes. toJson writes all four keys in declaration order.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.internal.models.StashAccount2
import com.velvomex.utils.MoneyLegacy

internal class RoboSetScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoboSetSchedule>() {
    /**
     * The indexes 0 to 3 that selectName returns follow this key order, so reordering here means
     * reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stashAccount", "source", "amount",
        "frequency")

    /**
     * The last argument is the field name Moshi reports if the lookup fails.
     */
    private val stashAccountAdapter: JsonAdapter<StashAccount2> =
    moshi.adapter(StashAccount2::class.java, emptySet(), "stashAccount")

    private val sourceAdapter: JsonAdapter<TransferSource> = moshi.adapter(TransferSource::class.java,
        emptySet(), "source")

    private val amountAdapter: JsonAdapter<MoneyLegacy> = moshi.adapter(MoneyLegacy::class.java,
        emptySet(), "amount")

    private val frequencyAdapter: JsonAdapter<SetScheduleFrequency> =
        moshi.adapter(SetScheduleFrequency::class.java, emptySet(), "frequency")

    override fun fromJson(reader: JsonReader): RoboSetSchedule {
        var stashAccount: StashAccount2? = null
        var source: TransferSource? = null
        var amount: MoneyLegacy? = null
        var frequency: SetScheduleFrequency? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not listed in options. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                // A JSON null throws at once through unexpectedNull instead of leaving the local
                // null, and the same applies to the other three fields.
                0 -> stashAccount = stashAccountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stashAccount", "stashAccount", reader)
                1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                3 -> frequency = frequencyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("frequency", "frequency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the reader aligned, so the next hasNext sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and missingProperty throws. For example, an object
        // holding only source, amount and frequency fails on stashAccount.
        return RoboSetSchedule(
            stashAccount = stashAccount ?: throw Util.missingProperty("stashAccount", "stashAccount",
                reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
        )
    }

    /**
     * Rejecting null means a successful call writes an object containing all four names.
     */
    override fun toJson(writer: JsonWriter, value_: RoboSetSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stashAccount")
        stashAccountAdapter.toJson(writer, value_.stashAccount)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the result's length: 21 characters for the prefix and opening
     * parenthesis, 15 for RoboSetSchedule, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RoboSetSchedule").append(')')
    }
}
