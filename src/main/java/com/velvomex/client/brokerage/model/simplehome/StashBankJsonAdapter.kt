/*
 * Converts StashBank to and from JSON with the same pattern as the other adapters here. Keys are
 * matched by index through options, unknown keys are skipped, and both fields are required. The
 * Boolean and Money adapters come from Moshi once at construction and are reused on every call.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

public class StashBankJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StashBank>() {
    /**
     * Index 0 is requestedDebitCard and 1 is balance, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestedDebitCard", "balance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "requestedDebitCard")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "balance")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StashBank").append(')')
    }

    override fun fromJson(reader: JsonReader): StashBank {
        reader.beginObject()
        var requestedDebitCard: Boolean? = null
        var balance: Money? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either field throws unexpectedNull at once, as with
                // {"requestedDebitCard":null}. A missing key is only found after endObject.
                0 -> requestedDebitCard = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestedDebitCard", "requestedDebitCard", reader)
                1 -> balance = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so an empty object {} reports requestedDebitCard as
        // missing first.
        return StashBank(
            requestedDebitCard = requestedDebitCard ?:
                    throw Util.missingProperty("requestedDebitCard", "requestedDebitCard",
                            reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
        )
    }

    /**
     * Throws on null instead of writing JSON null. Wrap with nullSafe() where a null StashBank
     * must be written.
     */
    override fun toJson(writer: JsonWriter, value_: StashBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestedDebitCard")
        booleanAdapter.toJson(writer, value_.requestedDebitCard)
        writer.name("balance")
        moneyAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }
}
