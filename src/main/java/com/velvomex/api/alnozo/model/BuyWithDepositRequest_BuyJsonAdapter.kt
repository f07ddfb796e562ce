/*
 * Converts BuyWithDepositRequest.Buy to and from a JSON object with the keys "buy" and
 * "funding_source_id". Each value is handed to an adapter taken from the shared Moshi instance.
 * fromJson accepts the keys in any order, skips unknown ones and builds the object only after the
 * closing brace. toJson writes both keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.plastic.model.FundingSourceId

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION")
internal class BuyWithDepositRequest_BuyJsonAdapter(moshi: Moshi) : JsonAdapter<BuyWithDepositRequest.Buy>()
        {
    /**
     * The index of each name here is what selectName returns in fromJson: 0 for "buy", 1 for
     * "funding_source_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "funding_source_id")

    private val buyAdapter: JsonAdapter<Buy> = moshi.adapter(Buy::class.java, emptySet(),
        "buy")

    private val nullableFundingSourceIdAdapter: JsonAdapter<FundingSourceId?> =
        moshi.adapter(FundingSourceId::class.java, emptySet(), "fundingSourceId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.Buy").append(')') }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.Buy {
        var buy: Buy? = null
        var fundingSourceId: FundingSourceId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "buy" fails here, while an absent key fails only when
                // the object is built below. If a key repeats, the last value wins.
                0 -> buy = buyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buy", "buy",
                    reader)

                1 -> fundingSourceId = nullableFundingSourceIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BuyWithDepositRequest.Buy(
                buy = buy ?: throw Util.missingProperty("buy", "buy", reader),
                fundingSourceId = fundingSourceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuyWithDepositRequest.Buy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        buyAdapter.toJson(writer, value_.buy)
        // A null fundingSourceId is still passed to its adapter, so the key gets a null value
        // unless the writer drops nulls.
        writer.name("funding_source_id")
        nullableFundingSourceIdAdapter.toJson(writer, value_.fundingSourceId)
        writer.endObject()
    }
}
