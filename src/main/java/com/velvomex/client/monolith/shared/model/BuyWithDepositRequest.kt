/*
 * Models four request shapes under one sealed parent, so a when over BuyWithDepositRequest must
 * handle Buy, Deposit, InitialDeposit and Purchase. Each subclass carries its own Moshi
 * annotation, so each has a separate adapter that reads and writes only that subclass's fields.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

sealed class BuyWithDepositRequest {
    @JsonClass(generateAdapter = true)
    class Buy(
        val buy: com.velvomex.client.monolith.shared.model.Buy,
        val fundingSourceId: FundingSourceId2?
    ) : BuyWithDepositRequest()
    @JsonClass(generateAdapter = true)
    class Deposit(
        val deposit: com.velvomex.client.monolith.shared.model.Buy,
        val buy: com.velvomex.client.monolith.shared.model.Buy? = null,
        val initial: Boolean = false
    ) : BuyWithDepositRequest()

    /**
     * Unlike Deposit, deposit here holds a Deposit rather than a Buy, and initial defaults to
     * true. A JSON body without "initial" therefore yields true for this subclass.
     */
    @JsonClass(generateAdapter = true)
    class InitialDeposit(
        val deposit: com.velvomex.client.monolith.shared.model.Deposit,
        val buy: com.velvomex.client.monolith.shared.model.Buy? = null,
        val initial: Boolean = true
    ) : BuyWithDepositRequest()

    @JsonClass(generateAdapter = true)
    class Purchase(
        val purchases: List<com.velvomex.client.monolith.shared.model.Buy>,
        val deposit: com.velvomex.client.monolith.shared.model.Deposit?,
        val fundingSourceId: FundingSourceId2?,
    ) : BuyWithDepositRequest()

    companion object
}
