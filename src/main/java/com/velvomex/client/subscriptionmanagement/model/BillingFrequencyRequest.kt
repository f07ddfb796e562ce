/*
 * Request body carrying a billing frequency id, serialized under the key billing_frequency_id.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingFrequencyRequest(
    @Json(name = "billing_frequency_id") val id: BillingFrequencyId
)
