/*
 * Wraps a single OrderSuccessData as an order response body for Moshi.
 */
package com.velvomex.client.brokerage.model.orders.response

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.orders.OrderSuccessData

@JsonClass(generateAdapter = true)
data class OrderResponse(
    val order: OrderSuccessData
)
