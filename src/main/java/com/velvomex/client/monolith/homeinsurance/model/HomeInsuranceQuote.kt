/*
 * Describes one offered quote: its coverages, id, monthly premium as Money, a sample policy link
 * and a title, each read from the matching JSON key.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money
import java.net.URL

@JsonClass(generateAdapter = true)
data class HomeInsuranceQuote(
    @Json(name = "coverages") val coverages: List<InsuranceCoverage>,
    @Json(name = "id") val id: String,
    @Json(name = "monthly_premium") val monthlyPremium: Money,
    @Json(name = "sample_policy_url") val samplePolicyUrl: URL,
    @Json(name = "title") val title: String
)
