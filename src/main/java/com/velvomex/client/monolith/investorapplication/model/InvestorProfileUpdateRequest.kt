/*
 * Wraps one InvestorProfileUpdate subtype as the request body under the JSON key
 * "investor_application".
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorProfileUpdateRequest(
    @Json(name = "investor_application")
    val investorApplication: InvestorProfileUpdate
)
