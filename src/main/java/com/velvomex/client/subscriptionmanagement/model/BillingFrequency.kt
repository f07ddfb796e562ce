/*
 * Carries a single integer unit read from the JSON key unit.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingFrequency(val unit: Int)
