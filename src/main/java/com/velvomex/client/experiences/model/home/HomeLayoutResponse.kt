/*
 * Models the home layout JSON response as one immutable value, and each of its sections is parsed
 * by its own Moshi adapter.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only productHighLights may be null, and its JSON key is product_highlights.
 */
@JsonClass(generateAdapter = true)
data class HomeLayoutResponse(
    val capabilityToPayForSubscription: CapabilityToPayForSubscription,
    val user: HomeUser,
    val preferredAccount: PreferredAccount,
    val isFunded: FundedStatus,
    val accountsSummary: AccountsSummary,
    val automations: Automations,
    val notifications: Notifications,
    val hasPendingTransactions: PendingTransactionStatus,
    val goals: Goals,
    @Json(name = "product_highlights") val productHighLights: ProductHighLights?
)
