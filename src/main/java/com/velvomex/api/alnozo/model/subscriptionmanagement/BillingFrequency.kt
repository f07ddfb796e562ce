/*
 * A billing frequency holding one integer unit, decoded by BillingFrequencyJsonAdapter as
 * @JsonClass requests.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingFrequency(
    val unit: Int
)
