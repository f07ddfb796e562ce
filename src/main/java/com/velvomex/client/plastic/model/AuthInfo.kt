/*
 * Card details and billing address, serialized with the address under "billing_address".
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
    val card: Card,
    @Json(name = "billing_address") val billingAddress: BillingAddress
)
