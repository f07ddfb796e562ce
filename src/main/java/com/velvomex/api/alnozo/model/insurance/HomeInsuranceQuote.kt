/*
 * Holds one home insurance quote read from JSON and passed between Android components as a
 * Parcelable, with every field required and non-null.
 */
package com.velvomex.api.alnozo.model.insurance

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy
import kotlinx.parcelize.Parcelize
import java.net.URL

@Parcelize
@JsonClass(generateAdapter = true)
data class HomeInsuranceQuote(
    @Json(name = "coverages") val coverages: List<InsuranceCoverage>,
    @Json(name = "id") val id: String,
    @Json(name = "monthly_premium") val monthlyPremium: MoneyLegacy,
    @Json(name = "sample_policy_url") val samplePolicyUrl: URL,
    @Json(name = "title") val title: String
) : Parcelable
