/*
 * Converts between the JSON object form of a FirstFundStatus and the Kotlin value, reading keys in
 * any order through a fixed name table and writing them back in a fixed order. fundedState is
 * required and non-null, and externalBank is optional. Each field is handled by an adapter
 * obtained from the Moshi instance passed to the constructor, so nested types follow whatever that
 * instance has registered.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FirstFundStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FirstFundStatus>() {
    public override fun fromJson(reader: JsonReader): FirstFundStatus {
        var fundedState: FundedState? = null
        var externalBank: FirstFundExternalBank? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branches 0 and 1 must keep the
            // same order as the names listed there; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key is caught only after
                    // the loop.
                    fundedState = fundedStateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fundedState", "fundedState", reader)
                }
                1 -> {
                    externalBank = externalBankAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires when fundedState never appeared; externalBank stays null when it
        // is absent or null.
        return FirstFundStatus(
                fundedState = fundedState ?:
                        throw Util.missingProperty("fundedState", "fundedState", reader),
                externalBank = externalBank
        )
    }

    public override fun toJson(writer: JsonWriter, value: FirstFundStatus?) {
        // A null top-level value is rejected rather than written; callers that need null wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundedState")
        fundedStateAdapter.toJson(writer, value.fundedState)
        writer.name("externalBank")
        externalBankAdapter.toJson(writer, value.externalBank)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the result: 21 characters of prefix, 15 of the
     * type name and one closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FirstFundStatus").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("fundedState",
            "externalBank")

    private val fundedStateAdapter: JsonAdapter<FundedState> =
            moshi.adapter<FundedState>(FundedState::class.java, emptySet(),
            "fundedState")

    private val externalBankAdapter: JsonAdapter<FirstFundExternalBank?> =
            moshi.adapter<FirstFundExternalBank?>(FirstFundExternalBank::class.java, emptySet(),
            "externalBank")
}
