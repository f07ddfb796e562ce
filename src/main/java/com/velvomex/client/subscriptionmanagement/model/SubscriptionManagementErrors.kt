/*
 * Wrapper holding a non-null list of error entries.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionManagementErrors(
    val errors: List<SubscriptionManagementError>
)
