package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass
import com.velvomex.api.plastic.model.FundingSourceId

/**
 * This class models the request body of a buy-with-deposit request.
 */
sealed class BuyWithDepositRequest {
    @JsonClass(generateAdapter = true)
    data class Buy(
        /**
         * Details of this buy.
         */
        val buy: com.velvomex.api.alnozo.model.Buy,
        val fundingSourceId: FundingSourceId?
    ) : BuyWithDepositRequest()

    /**
     * This holds a Buy, not a Deposit, under the key "deposit", and its adapter reads and writes
     * only that key.
     */
    @JsonClass(generateAdapter = true)
    data class Deposit(
        /**
         * Details of this buy.
         */
        val deposit: com.velvomex.api.alnozo.model.Buy
    ) : BuyWithDepositRequest()

    /**
     * If buy or initial is missing from the JSON, they come out as null and true. The generated
     * adapter applies these defaults through the synthetic constructor.
     */
    @JsonClass(generateAdapter = true)
    data class InitialDeposit(
        /**
         * Details of this deposit.
         */
        val deposit: com.velvomex.api.alnozo.model.Deposit,
        /**
         * Details of this buy.
         */
        val buy: com.velvomex.api.alnozo.model.Buy? = null,
        val initial: Boolean = true
    ) : BuyWithDepositRequest()

    @JsonClass(generateAdapter = true)
    data class Purchase(
        /**
         * Details of these buys.
         */
        val purchases: List<com.velvomex.api.alnozo.model.Buy>,
        /**
         * Details of this deposit.
         */
        val deposit: com.velvomex.api.alnozo.model.Deposit?,
        val fundingSourceId: FundingSourceId?
    ) : BuyWithDepositRequest()

    /**
     * The JSON keys the adapters read and write.
     */
    companion object {
        const val BUY = "buy"

        const val DEPOSIT = "deposit"

        const val INITIAL = "initial"

        const val PURCHASES = "purchases"

        const val FUNDING_SOURCE_ID = "funding_source_id"
    }
}
