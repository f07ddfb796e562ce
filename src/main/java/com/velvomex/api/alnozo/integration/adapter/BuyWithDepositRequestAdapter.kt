/*
 * Turns each BuyWithDepositRequest variant into a map whose keys depend on the variant, and Moshi
 * writes that map as a JSON object. Reading in the other direction throws a CrashException.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.BuyWithDepositRequest
import com.velvomex.utils.exception.CrashException

/**
 * One way convert only; reading a BuyWithDepositRequest is not implemented.
 */
internal class BuyWithDepositRequestAdapter {
    @Suppress("UNUSED_PARAMETER")
    @FromJson
    internal fun fromJson(value: String): BuyWithDepositRequest {
        throw CrashException("Not implemented")
    }

    /**
     * The when expression covers the four subtypes. Only Buy and Purchase send funding_source_id,
     * only Purchase sends purchases and only InitialDeposit sends initial, while Deposit sends
     * just deposit.
     */
    @ToJson
    internal fun toJson(item: BuyWithDepositRequest) = when (item) {
        is BuyWithDepositRequest.Deposit -> mapOf(
            "deposit" to item.deposit
        )
        is BuyWithDepositRequest.Buy -> mapOf(
            "buy" to item.buy,
            "funding_source_id" to item.fundingSourceId
        )
        is BuyWithDepositRequest.Purchase -> mapOf(
            "purchases" to item.purchases,
            "funding_source_id" to item.fundingSourceId,
            "deposit" to item.deposit
        )
        is BuyWithDepositRequest.InitialDeposit -> mapOf(
            "buy" to item.buy,
            "initial" to item.initial,
            "deposit" to item.deposit
        )
    }
}
