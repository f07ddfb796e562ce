/*
 * Holds one SecurityId, and Moshi serializes it through SellAllOrderJsonAdapter under the key
 * securityId.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.SecurityId

@JsonClass(generateAdapter = true)
data class SellAllOrder(
    val securityId: SecurityId,
)
