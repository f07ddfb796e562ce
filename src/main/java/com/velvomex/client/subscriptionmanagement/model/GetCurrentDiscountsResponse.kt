/*
 * Wraps a required, non-null list of discounts read from JSON.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCurrentDiscountsResponse(
    val discounts: List<Discount>,
)
