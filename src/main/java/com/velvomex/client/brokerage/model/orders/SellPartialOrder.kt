/*
 * Pairs a SecurityId with a Money value, and Moshi serializes it through
 * SellPartialOrderJsonAdapter under the keys securityId and value.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class SellPartialOrder(
    val securityId: SecurityId,
    val value: Money,
)
