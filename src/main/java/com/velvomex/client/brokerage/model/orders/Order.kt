/*
 * Describes one order: which security, the money amount, and where the funds come from.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class Order(
    val securityId: SecurityId,
    val value: Money,
    val fundingSource: FundingSource
)
