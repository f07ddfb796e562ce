package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriod

/**
 * Response model holding the updated [BillingPeriod].
 */
@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodsResponse(

    @Json(name = "billing_period")
    val billingPeriod: BillingPeriod

)
