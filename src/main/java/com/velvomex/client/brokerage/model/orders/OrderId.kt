/*
 * Wraps an order's UUID, and Moshi serializes it through OrderIdJsonAdapter.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class OrderId(
    val value: UUID,
)
