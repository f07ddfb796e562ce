/*
 * Converts BuyWithDepositRequest.Buy to and from a JSON object with the fields "buy" and
 * "fundingSourceId". fromJson walks the object's names and hands each known value to a sub-adapter
 * taken from the Moshi instance at construction. It builds the result only after the closing brace
 * is read. toJson writes both names in a fixed order through the same sub-adapters.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BuyWithDepositRequest_BuyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyWithDepositRequest.Buy>() {
    /**
     * The index of each name here selects a when branch in fromJson: 0 is buy and 1 is
     * fundingSourceId. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "fundingSourceId")

    private val buyAdapter: JsonAdapter<Buy> = moshi.adapter(Buy::class.java, emptySet(), "buy")

    private val fundingSourceIdAdapter: JsonAdapter<FundingSourceId2?> =
            moshi.adapter(FundingSourceId2::class.java, emptySet(), "fundingSourceId")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.Buy").append(')') 
            }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.Buy {
        var buy0: Buy? = null
        var fundingSourceId1: FundingSourceId2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buy0 = buyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buy", "buy", reader)
                // There is no null check here, so both a JSON null and an absent field leave
                // fundingSourceId null.
                1 -> fundingSourceId1 = fundingSourceIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // buy must have appeared with a non-null value; if it never appeared, missingProperty
        // reports it with the reader's path. If a name repeats, the last value read wins, because
        // each loop pass overwrites the local.
        return BuyWithDepositRequest.Buy(
            buy = buy0 ?: throw Util.missingProperty("buy", "buy", reader),
            fundingSourceId = fundingSourceId1
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyWithDepositRequest.Buy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        buyAdapter.toJson(writer, value.buy)
        writer.name("fundingSourceId")
        fundingSourceIdAdapter.toJson(writer, value.fundingSourceId)
        writer.endObject()
    }
}
