/*
 * Converts BuyWithDepositRequest.Deposit to and from a JSON object with a single "deposit" key.
 * Moshi's adapter for the Buy model reads and writes that key's value. Reading ignores unknown
 * keys and requires "deposit" to be present and non-null, and writing emits only that key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION")
internal class BuyWithDepositRequest_DepositJsonAdapter(moshi: Moshi) :
        JsonAdapter<BuyWithDepositRequest.Deposit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deposit")

    /**
     * The adapter is for Buy because this subtype's deposit property is typed as Buy. The
     * "deposit" argument names the property in Moshi's lookup errors.
     */
    private val buyAdapter: JsonAdapter<Buy> = moshi.adapter(Buy::class.java, emptySet(),
            "deposit")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.Deposit").append(')') }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.Deposit {
        var deposit: Buy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, and a missing key throws when the object is built
                // below. A repeated key keeps its last value.
                0 -> deposit = buyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
                        "deposit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BuyWithDepositRequest.Deposit(
                deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuyWithDepositRequest.Deposit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        buyAdapter.toJson(writer, value_.deposit)
        writer.endObject()
    }
}
