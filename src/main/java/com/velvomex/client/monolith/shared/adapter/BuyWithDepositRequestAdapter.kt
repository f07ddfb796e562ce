/*
 * Serializes each BuyWithDepositRequest variant as a JSON object by turning it into a map of its
 * fields. Moshi then writes each map value with the adapter registered for that value's type.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest

class BuyWithDepositRequestAdapter {

    @FromJson
    internal fun fromJson(value: String): BuyWithDepositRequest {
        throw NotImplementedError()
    }

    /**
     * Each branch chooses the keys for one variant. For example, a Buy becomes {"buy": ...,
     * "funding_source_id": ...}, while a Deposit carries only "deposit". mapOf keeps insertion
     * order, so the keys are written in the order listed.
     */
    @ToJson
    internal fun toJson(item: BuyWithDepositRequest) = when (item) {
        is BuyWithDepositRequest.Deposit ->
            mapOf(
                "deposit" to item.deposit
            )
        is BuyWithDepositRequest.Buy ->
            mapOf(
                "buy" to item.buy,
                "funding_source_id" to item.fundingSourceId
            )
        is BuyWithDepositRequest.Purchase ->
            mapOf(
                "purchases" to item.purchases,
                "funding_source_id" to item.fundingSourceId,
                "deposit" to item.deposit,
            )
        is BuyWithDepositRequest.InitialDeposit ->
            mapOf(
                "deposit" to item.deposit,
                "buy" to item.buy,
                "initial" to item.initial
            )
    }

}
