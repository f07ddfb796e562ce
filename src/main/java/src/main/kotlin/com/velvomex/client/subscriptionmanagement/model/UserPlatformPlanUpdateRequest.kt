/*
 * Request body holding one required billing frequency; Moshi generates its JSON adapter.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPlatformPlanUpdateRequest(val billingFrequency: BillingFrequency)
