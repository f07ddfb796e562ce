/*
 * A single error entry with a numeric code, a namespace and a message.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionManagementError(
    val code: Int,
    val namespace: String,
    val message: String
)
