/*
 * Holds six non-null funding-source fields, and the annotation asks Moshi to generate the adapter
 * for them.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
public data class SubscriptionFundingSource(
    val name: String,
    val type: FundingSourceType,
    val accountType: String,
    val maskedAccountNumber: String,
    val iconUrl: URL,
    val status: FundingSourceStatus,
)
