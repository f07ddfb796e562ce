/*
 * Generated adapter decodes it, and details goes through the OrderStatus polymorphic factory.
 */
package com.velvomex.client.orders.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersRemoteError(
    val code: String,
    val message: String,
    val details: OrderStatus?,
) : OrderModel
