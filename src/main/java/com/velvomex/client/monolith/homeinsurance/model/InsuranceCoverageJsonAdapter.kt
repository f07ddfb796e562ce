/*
 * Converts InsuranceCoverage to and from a JSON object with an amount and a key, both of them
 * required. The Money2 and HomeInsuranceCoverageType values are handed to adapters obtained from
 * Moshi, so their JSON shape is defined by those adapters. This class only dispatches by key name
 * and enforces that both fields are present.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.velvomex.client.monolith.shared.model.Money2

class InsuranceCoverageJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceCoverage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "key")
    private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "amount")
    private val keyAdapter: JsonAdapter<HomeInsuranceCoverageType> =
      moshi.adapter(HomeInsuranceCoverageType::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): InsuranceCoverage {
        var amount: Money2? = null
        var key: HomeInsuranceCoverageType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                  "amount", reader)
                // If the coverage type adapter returns null, for example on a JSON null, parsing
                // stops here with unexpectedNull.
                1 -> key = keyAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                -1 -> {
                    // Unknown keys are discarded, so any extra fields sent alongside amount and
                    // key are ignored and are not written back by toJson.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so an object holding only amount throws missingProperty
        // for key.
        return InsuranceCoverage(
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            key = key ?: throw missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceCoverage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InsuranceCoverage").append(')') }
}
