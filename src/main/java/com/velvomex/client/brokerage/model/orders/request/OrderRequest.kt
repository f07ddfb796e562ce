/*
 * Wraps three kinds of order in one sealed request type, each subclass holding a single order
 * property, so code can match on the subclass to tell buy, sell-all and sell-partial requests
 * apart.
 */
package com.velvomex.client.brokerage.model.orders.request

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.orders.Order
import com.velvomex.client.brokerage.model.orders.SellAllOrder
import com.velvomex.client.brokerage.model.orders.SellPartialOrder

sealed class OrderRequest {
    @JsonClass(generateAdapter = true)
    data class BuyOrderRequest(
        val order: Order
    ) : OrderRequest()

    @JsonClass(generateAdapter = true)
    data class SellAllOrderRequest(
        val order: SellAllOrder
    ) : OrderRequest()

    @JsonClass(generateAdapter = true)
    data class SellPartialOrderRequest(
        val order: SellPartialOrder
    ) : OrderRequest()
}
