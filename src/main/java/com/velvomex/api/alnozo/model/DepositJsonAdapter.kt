/*
 * Converts Deposit to and from a JSON object with a required numeric "amount" and an optional
 * "contribution_year" string. fromJson ignores unknown members and requires only amount. toJson
 * writes both members, passing the year through the nullable adapter.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositJsonAdapter(moshi: Moshi) : JsonAdapter<Deposit>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("amount", "contribution_year")
    /**
     * Float::class.java is the primitive float type, so Moshi supplies its standard number adapter
     * here.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
            Float::class.java,
            emptySet(), "amount")
    /**
     * The String adapter accepts JSON null, so contributionYear can come back null, and the
     * adapter is typed nullable to match.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "contributionYear")

    override fun toString(): String = "GeneratedJsonAdapter(Deposit)"

    override fun fromJson(reader: JsonReader): Deposit {
        var amount: Float? = null
        var contributionYear: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount", reader)
                // No null check here: an explicit null and an absent key both leave the year null.
                1 -> contributionYear = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"amount": 5} the result is Deposit(5.0f, null); without "amount", missingProperty
        // throws even if the year is present.
        return Deposit(
                amount = amount
                        ?: throw Util.missingProperty("amount",
                                "amount", reader),
                contributionYear = contributionYear
        )
    }

    override fun toJson(writer: JsonWriter, value_: Deposit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("contribution_year")
        // For a null year, Moshi's writer drops the name unless serializeNulls is enabled, so the
        // key can be missing from the output.
        nullableStringAdapter.toJson(writer, value_.contributionYear)
        writer.endObject()
    }
}
