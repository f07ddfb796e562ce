/*
 * Holds the six fields of one subscription funding source, all non-null, which Moshi maps to and
 * from a JSON object.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class SubscriptionFundingSource(
    val name: String,
    val type: FundingSourceType,
    val accountType: String,
    val maskedAccountNumber: String,
    val iconUrl: URL,
    val status: FundingSourceStatus
)
