/*
 * Describes a deposit destination with its available balance and maximum check amount.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositSetup(
        val destinationDescription: String,
        val availableBalance: Money,
        val maxCheckAmount: Money
)
