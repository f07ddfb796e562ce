/*
 * Maps BuyWithDepositRequest.Purchase to and from a JSON object that holds a "purchases" array
 * plus optional "deposit" and "fundingSourceId" fields. None of its properties have Kotlin
 * defaults, so fromJson always builds the result through the primary constructor once the object
 * closes. toJson writes the three names in the same order the options list them.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BuyWithDepositRequest_PurchaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyWithDepositRequest.Purchase>() {
    private val options: JsonReader.Options = JsonReader.Options.of("purchases", "deposit",
            "fundingSourceId")

    /**
     * This adapter is built from a parameterized List<Buy> type, so Moshi resolves a list adapter
     * that passes each array element to the Buy adapter.
     */
    private val purchasesAdapter: JsonAdapter<List<Buy>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Buy::class.java), emptySet(),
            "purchases")

    private val depositAdapter: JsonAdapter<Deposit?> = moshi.adapter(Deposit::class.java, emptySet(),
            "deposit")

    private val fundingSourceIdAdapter: JsonAdapter<FundingSourceId2?> =
            moshi.adapter(FundingSourceId2::class.java, emptySet(), "fundingSourceId")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.Purchase").append(')') }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.Purchase {
        var purchases0: List<Buy>? = null
        var deposit1: Deposit? = null
        var fundingSourceId2: FundingSourceId2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array is rejected. An empty array is accepted and yields an
                // empty list.
                0 -> purchases0 = purchasesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchases", "purchases", reader)
                // These fields are nullable, so both an absent field and a JSON null end up as
                // null without an error.
                1 -> deposit1 = depositAdapter.fromJson(reader)
                2 -> fundingSourceId2 = fundingSourceIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only purchases is required. A body missing it fails here with missingProperty rather
        // than producing an empty list.
        return BuyWithDepositRequest.Purchase(
            purchases = purchases0 ?: throw Util.missingProperty("purchases", "purchases", reader),
            deposit = deposit1,
            fundingSourceId = fundingSourceId2
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyWithDepositRequest.Purchase?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchases")
        purchasesAdapter.toJson(writer, value.purchases)
        writer.name("deposit")
        depositAdapter.toJson(writer, value.deposit)
        writer.name("fundingSourceId")
        fundingSourceIdAdapter.toJson(writer, value.fundingSourceId)
        writer.endObject()
    }
}
